/*
 * Implements many single-method callback interfaces in one class, with an integer mode fixed at
 * construction. Several interface methods forward their argument to a static helper, and some do
 * nothing. Only accept and a branch on mode. accept treats its argument as an ad request and
 * confirms, discards or restores it. a returns a filter verdict: true for some modes, or a
 * non-empty-string check for the rest.
 */
package com.applovin.exoplayer2.m;

import android.os.Bundle;

import com.google.android.material.textfield.x_2;
import com.hlupol.MyApp;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.impl.cm;

import callbacks.ReadyCallback;
import callbacks.ReleaseCallback;
import filters.ItemFilter;

import kotlin.jvm.internal.Intrinsics;

import validation.EntryFilter;
import validation.ListValidator;
import validation.ValidationDefaults;
import validation.ValueCheck;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.List;

public final class MultiRoleCallback implements com.applovin.exoplayer2.g_2.a_2,
        x_2,
        InitializationListener,
        cm,
        ads.AdResult,
        INativeTokenGeneratorListener,
        IInvocationCallbackInvoker,
        com.vungle.ads.internal.util.l_2,
        ReleaseCallback,
        ReadyCallback,
        ItemFilter,
        ListValidator,
        EntryFilter,
        ValueCheck {
    /**
     * Only accept and a read mode, so every other method behaves the same whatever mode an
     * instance was built with.
     */
    public final int mode;

    public MultiRoleCallback(int mode) {
        this.mode=mode;
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // Delegates entirely to o_2.b, and nothing about the bundle is checked here.
        return o_2.b(bundle);
    }

    @Override
    public final void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    @Override
    public final void onReady(String token) {
        InMemoryTokenStorage.a(token);
    }

    @Override
    public final ObjectInputStream provideObjectInputStream(InputStream inputStream) {
        return com.vungle.ads.internal.util.m_2.a(inputStream);
    }

    @Override
    public final void release() {
    }

    @Override
    public final boolean isValid(List list) {
        MultiRoleCallback defaults=ValidationDefaults.DEFAULT;
        return true;
    }


    @Override
    public final void accept(Object request) {
        // Modes 3 and 4 select confirm and discard. Every other mode, including the values a
        // branches on, calls restore. A request that is not an AdRequestInfo throws
        // ClassCastException.
        switch(this.mode){
            case 3:
                ((ads.AdRequestInfo)request).confirm();
                return;
            case 4:
                ((ads.AdRequestInfo)request).discard();
                return;
            default:
                ((ads.AdRequestInfo)request).restore();
                return;
        }
    }

    @Override
    public final void b(boolean enabled) {
    }

    @Override
    public final void onInitializationCompleted() {
        int state= MyApp.state;
    }

    @Override
    public final boolean a(Object item) {
        // Modes 20, 21, 25 and 26 return true for any item they accept. Modes 27, 28 and all
        // others return true only for a non-empty String.
        switch(this.mode){
            case 20: {
                MultiRoleCallback defaults=ValidationDefaults.DEFAULT;
                return true;
            }
            case 21: {
                // The cast still throws ClassCastException for a non-String item, even though the
                // result does not depend on the text.
                String text=(String)item;
                MultiRoleCallback defaults=ValidationDefaults.DEFAULT;
                return true;
            }
            case 25:
                // checkNotNullParameter throws on a null item, so null is rejected by an exception
                // rather than by returning false.
                Intrinsics.checkNotNullParameter(item, "it");
                return true;
            case 26:
                Intrinsics.checkNotNullParameter(item, "it");
                return true;
            case 27:
                // Here a null item fails with NullPointerException from isEmpty, not from the
                // named-parameter check used by mode 28 and the default.
                return !((String)item).isEmpty();
            case 28:
                String candidate=(String)item;
                Intrinsics.checkNotNullParameter(candidate, "it");
                return candidate.length()>0;
            // For example, in mode 0 the item "" has length 0 and returns false, while "a" has
            // length 1 and returns true.
            default:
                String entry=(String)item;
                Intrinsics.checkNotNullParameter(entry, "it");
                return entry.length()>0;
        }
    }
}
