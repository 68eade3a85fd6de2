package ads.fullscreen;

import android.view.ViewGroup;

import adflow.ScopeRunnable;
import adflow.ShowWrapper;

import adsources.AdLoader;

import ka.i_2;
import ka.m_2;

import ua.l_2;

import java.util.List;

public final class AdChain {
    public final List adapters;

    public AdChain(AdLoader... loaders) {
        this.adapters = i_2.b2(loaders);
    }

    /**
     * With no loader at index, the callback gets false. Otherwise, when the index check passes,
     * the callback is wrapped with a step resuming at index + 1 before the loader receives it.
     */
    public static final void showAdAt(AdChain chain, ViewGroup container, int index, l_2 callback) {
        AdLoader next = (AdLoader) m_2.E1(index, chain.adapters);
        if (index != h3.a_2.C0(chain.adapters) && next != null) {
            ScopeRunnable continuation = h3.a_2.q1(new AdChainStep(chain, 0), container, index + 1, callback);
            callback = new ShowWrapper(callback, continuation);
        }

        if (next == null) {
            callback.invoke(false);
        } else {
            next.show(container, callback);
        }
    }
}
