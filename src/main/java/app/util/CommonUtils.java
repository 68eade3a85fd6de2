/*
 * Static helpers used across the app. They convert CIE L* and sRGB values into colour numbers with
 * the tables declared below, and they walk div layout trees to name node types, find branch nodes,
 * search for transitions, convert variable specs and pick the default state. They resolve
 * downloadable-font and emoji-font providers after checking the provider's package and signing
 * certificates, and they hold a mutable log threshold that setDebugEnabled, setLoggingLevel and
 * logMessage share. The rest are small set, list, JSON, date, binary-search and precondition
 * helpers.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContentResolverCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat.FontFamilyResult;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.core.util.Preconditions;
import androidx.emoji2.text.ByteBufferReader;
import androidx.emoji2.text.DefaultEmojiCompatConfigFactory;
import androidx.emoji2.text.DefaultEmojiCompatConfigHelper;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.flatbuffer.MetadataList;

import com.applovin.exoplayer2.e.e.g_2;
import com.yandex.mobile.ads.R;
import com.yandex.mobile.ads.impl.qy0;
import com.yandex.mobile.ads.impl.ry0;
import com.yandex.mobile.ads.impl.ux1;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import tasks.SortComparator;

import interpolators.EaseInInterpolator;
import interpolators.EaseInOutInterpolator;
import interpolators.EaseInterpolator;
import interpolators.EaseOutInterpolator;
import interpolators.SpringInterpolator;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

import javax.net.ssl.SSLPeerUnverifiedException;

import app.media.EventWorker;
import app.media.ErrorType;

import app.network.AdAdapter;

import core.AdColonyCore;
import core.EventQueue;
import core.EventSession;
import core.FrozenList;
import core.JsonCopies;
import core.ListWrapper;
import core.TapjoyManager;

import org.json.JSONArray;
import org.json.JSONObject;

import sets.FilteredSet;
import sets.FilteredSortedSet;
import sets.UnionSet;
import sets.ViewSet;

import variables.AdRequest2;
import variables.ArrayVariable;
import variables.BooleanVariable;
import variables.ColorVariable;
import variables.DictVariable;
import variables.IntegerVariable;
import variables.NumberVariable;
import variables.UrlVariable;
import variables.Variable;

import div.AdWebView2;
import div.AnimationInterpolator;
import div.ArraySpec;
import div.ArrayValue;
import div.BaseWebViewClient;
import div.BooleanSpec;
import div.BooleanValue;
import div.ColorSpec;
import div.ColorValue;
import div.ContainerDiv;
import div.DictSpec;
import div.DictValue;
import div.Div;
import div.GalleryDiv;
import div.GifDiv;
import div.GridDiv;
import div.ImageDiv;
import div.IndicatorDiv;
import div.IntegerSpec;
import div.IntegerValue;
import div.InterstitialShow;
import div.NumberSpec;
import div.NumberValue;
import div.PagerDiv;
import div.ScopeListener;
import div.SelectDiv;
import div.SeparatorDiv;
import div.SliderDiv;
import div.StateDiv;
import div.StateEntry;
import div.StateSpec;
import div.StringSpec;
import div.StringValue;
import div.TabsDiv;
import div.TextDiv;
import div.UrlSpec;
import div.UrlValue;
import div.VariableSpec;
import div.ViewScope;

import markers.Marker;

import errors.FormatException;

import time.DateTime;

import actions.ActionRecord;
import actions.ScopeController;

import expressions.Expression;
import expressions.PivotCalculator;

import debug.DebugState;

/**
 * Declared abstract only because of verifyPeer; every other member is static and is called without
 * an instance.
 */
public abstract class CommonUtils
{
    /**
     * Holds the value of the last setDebugEnabled call; it decides whether that call applies the
     * "debug_on" or the "debug_off" logging level.
     */
    public static boolean debugEnabled;
    /**
     * Lowest Android log priority that logMessage prints. The default 6 (ERROR) hides debug and
     * info output, setLoggingLevel lowers it to 4 or 2, and logError checks it for the value 2.
     */
    public static int logThreshold = 6;
    /**
     * Bradford chromatic-adaptation matrix that maps CIE XYZ to cone (LMS) responses, one row per
     * output component.
     */
    public static final float[][] bradfordXyzToLms = new float[][] {
        { 0.401288f, 0.650173f, -0.051461f },
        { -0.250268f, 1.204414f, 0.045854f },
        { -0.002079f, 0.048952f, 0.953127f }
    };
    /**
     * Inverse of bradfordXyzToLms, mapping LMS cone responses back to XYZ.
     */
    public static final float[][] bradfordLmsToXyz = new float[][] {
        { 1.8620678f, -1.0112547f, 0.14918678f },
        { 0.38752654f, 0.62144744f, -0.00897398f },
        { -0.0158415f, -0.03412294f, 1.0499644f }
    };
    /**
     * Reference white in XYZ, scaled so that Y is 100. colorFromLstar multiplies its normalized X,
     * Y and Z by these three values.
     */
    public static final float[] whitePoint = new float[] { 95.047f, 100.0f, 108.883f };
    /**
     * Linear sRGB to XYZ matrix. The middle row gives the luminance weights of red, green and
     * blue.
     */
    public static final float[][] srgbToXyz = new float[][] {
        { 0.41233894f, 0.35762063f, 0.18051042f },
        { 0.2126F, 0.7152F, 0.0722F },
        { 0.01932141F, 0.11916382F, 0.9503448F }
    };

    public static final Marker marker7 = new Marker(7);

    public static final Marker marker9 = new Marker(9);

    /**
     * Sorts both signature lists in loadFonts so that they can be compared entry by entry.
     */
    public static final SortComparator signatureComparator = new SortComparator(0);

    public static final AdAdapter adapter17 = new AdAdapter(17, 0);

    public static final AdAdapter adapter18 = new AdAdapter(18, 0);

    /**
     * Shared zero-length arrays that callers can return instead of allocating new empty arrays.
     */
    public static final int[] emptyInts = new int[0];

    public static final Object[] emptyObjects = new Object[0];

    /**
     * Interpolator names, in this fixed order, so a name's array index can stand for it.
     */
    public static final String[] interpolatorNames = new String[] { "standard", "accelerate", "decelerate", "linear" };

    public static final Marker marker3 = new Marker(3);

    /**
     * Subclasses supply the peer check on a name and a list, returning a list or throwing
     * SSLPeerUnverifiedException.
     */
    public abstract List verifyPeer(String s, List list) throws SSLPeerUnverifiedException;

    /**
     * Picks the state whose stateId equals the evaluated default-state expression, or the first
     * state when there is no expression or no id matches. An empty state list makes states.get(0)
     * throw IndexOutOfBoundsException.
     */
    public static final StateEntry findMatchingItem(StateSpec stateSpec, PivotCalculator resolver) {
        Intrinsics.checkNotNullParameter(stateSpec, "<this>");
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        StateEntry match = null;
        List<StateEntry> states = stateSpec.states;
        Expression defaultStateId = stateSpec.defaultStateId;
        if (defaultStateId != null) {
            Iterator<StateEntry> iterator = states.iterator();
            Object next;
            // The default expression is evaluated again for each candidate, so the resolver's
            // current values are used on every comparison and the first equal state wins.
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (!Intrinsics.areEqual(((StateEntry)next).stateId, defaultStateId.evaluate(resolver)));
            match = (StateEntry)next;
        }
        // The first state is the fallback, so a spec must have at least one state.
        if (match == null) {
            match = states.get(0);
        }
        return match;
    }

    /**
     * Resolves the font provider named in the request, checks that its package matches the
     * requested package and that its signing certificates equal one of the allowed certificate
     * sets, then queries it for fonts. It returns status 1 with no fonts when no certificate set
     * matches, and status 0 with the rows found otherwise.
     */
    public static FontFamilyResult loadFonts(final Context context, FontRequest s1) throws PackageManager.NameNotFoundException {
        final PackageManager packageManager = context.getPackageManager();
        final Resources resources = context.getResources();
        final String requestedAuthority = (String) s1.mProviderAuthority;
        final ProviderInfo resolveContentProvider = packageManager.resolveContentProvider(requestedAuthority, 0);
        // An authority that no installed provider serves ends the lookup with
        // NameNotFoundException.
        if (resolveContentProvider == null) {
            throw new PackageManager.NameNotFoundException("No package found for authority: " + requestedAuthority);
        }
        if (resolveContentProvider.packageName.equals((String) s1.mProviderPackage)) {
            // Flag 64 asks the package manager for signatures, which are then compared as raw
            // bytes.
            final Signature[] signatures = packageManager.getPackageInfo(resolveContentProvider.packageName, 64).signatures;
            final ArrayList list = new ArrayList();
            for (final Signature signature : signatures) {
                list.add(signature.toByteArray());
            }
            // Each allowed set is sorted with the same comparator, so the comparison does not
            // depend on the order in which certificates are listed.
            final SortComparator comparator = signatureComparator;
            Collections.sort(list, comparator);
            List f = (List) s1.mCertificates;
            // When the request carries no certificate lists, they are loaded from its resource
            // array.
            if (f == null) {
                f = AdColonyCore.getCertificates(s1.mCertificatesArray, resources);
            }
            int n = 0;
            ProviderInfo o = null;
            // pick the provider only if one of the certificate sets matches its signatures
            while (n < f.size()) {
                final List list2 = (List)f.get(n);
                final ArrayList list3 = new ArrayList((Collection)list2);
                Collections.sort(list3, comparator);
                boolean b = false;
                // Sets of different size never match; otherwise every sorted pair must be
                // byte-equal. For example, two signatures against an allowed set of three is
                // skipped without comparing bytes.
                if (list.size() == list3.size()) {
                    b = true;
                    for (int n2 = 0; n2 < list.size(); ++n2) {
                        if (!Arrays.equals((byte[])list.get(n2), (byte[])list3.get(n2))) {
                            b = false;
                            break;
                        }
                    }
                }
                if (b) {
                    o = resolveContentProvider;
                    break;
                }
                ++n;
            }
            // No allowed set matched, so the provider is rejected with status 1 and no font array.
            if (o == null) {
                return new FontFamilyResult(1, null);
            }
            final String authority = o.authority;
            List<FontInfo> fonts = new ArrayList<FontInfo>();
            // Two base URIs: fonts identified by _id are addressed under the authority root, and
            // fonts with a file_id under its "file" path.
            final Uri build = new Uri.Builder().scheme("content").authority(authority).build();
            final Uri build2 = new Uri.Builder().scheme("content").authority(authority).appendPath("file").build();
            Object query = null;
            try {
                final ContentResolver contentResolver = context.getContentResolver();
                final String[] projection = { "_id", "file_id", "font_ttc_index", "font_variation_settings", "font_weight", "font_italic", "result_code" };
                // Asks the provider for every row that matches the request's query string, with
                // the fixed column projection.
                query = ContentResolverCompat.query(contentResolver, build, projection, "query = ?", new String[] { (String) s1.mQuery }, null, null);
                // A null cursor or a cursor with no rows leaves the list empty, so the result is
                // status 0 with a zero-length array.
                if (query != null) {
                    if (((Cursor)query).getCount() > 0) {
                        final int columnIndex = ((Cursor)query).getColumnIndex("result_code");
                        fonts = new ArrayList<FontInfo>();
                        final int columnIndex2 = ((Cursor)query).getColumnIndex("_id");
                        final int columnIndex3 = ((Cursor)query).getColumnIndex("file_id");
                        final int columnIndex4 = ((Cursor)query).getColumnIndex("font_ttc_index");
                        final int columnIndex5 = ((Cursor)query).getColumnIndex("font_weight");
                        final int columnIndex6 = ((Cursor)query).getColumnIndex("font_italic");
                        while (((Cursor)query).moveToNext()) {
                            int int1;
                            // Providers that omit an optional column get a default: result code 0
                            // and TTC index 0 here.
                            if (columnIndex != -1) {
                                int1 = ((Cursor)query).getInt(columnIndex);
                            }
                            else {
                                int1 = 0;
                            }
                            int int2;
                            if (columnIndex4 != -1) {
                                int2 = ((Cursor)query).getInt(columnIndex4);
                            }
                            else {
                                int2 = 0;
                            }
                            Uri uri;
                            if (columnIndex3 == -1) {
                                uri = ContentUris.withAppendedId(build, ((Cursor)query).getLong(columnIndex2));
                            }
                            else {
                                uri = ContentUris.withAppendedId(build2, ((Cursor)query).getLong(columnIndex3));
                            }
                            int int3;
                            // A missing weight column defaults to 400.
                            if (columnIndex5 != -1) {
                                int3 = ((Cursor)query).getInt(columnIndex5);
                            }
                            else {
                                int3 = 400;
                            }
                            // Italic is true only when the column exists and holds exactly 1; any
                            // other value, or no column, means upright.
                            final boolean b2 = columnIndex6 != -1 && ((Cursor)query).getInt(columnIndex6) == 1;
                            fonts.add(new FontInfo(uri, int2, int3, b2, int1));
                        }
                    }
                }
            }
            finally {
                // The cursor is closed even when reading a row throws, so the provider connection
                // is not leaked.
                if (query != null) {
                    ((Cursor)query).close();
                }
            }
            return new FontFamilyResult(0, fonts.toArray(new FontInfo[0]));
        }
        // The authority resolved, but to a package other than the requested one.
        throw new PackageManager.NameNotFoundException(g_2.h("Found content provider ", requestedAuthority, ", but package was not ", (String) s1.mProviderPackage));
    }

    /**
     * Maps an animation interpolator constant to an Android Interpolator by ordinal: 0 linear, 1
     * ease, 2 ease-in, 3 ease-out, 4 ease-in-out, 5 spring.
     */
    public static final Interpolator toInterpolator(final AnimationInterpolator interpolator) {
        Intrinsics.checkNotNullParameter(interpolator, "<this>");
        // The mapping depends on the enum declaration order, so reordering or inserting constants
        // changes which interpolator each one gets. An ordinal outside 0 to 5 throws
        // NoWhenBranchMatchedException.
        switch (interpolator.ordinal()) {
            default: {
                throw new NoWhenBranchMatchedException();
            }
            case 5: {
                return (Interpolator)new SpringInterpolator();
            }
            case 4: {
                return (Interpolator)new EaseInOutInterpolator();
            }
            case 3: {
                return new EaseOutInterpolator();
            }
            case 2: {
                return (Interpolator)new EaseInInterpolator();
            }
            case 1: {
                return (Interpolator)new EaseInterpolator();
            }
            case 0: {
                return (Interpolator)new LinearInterpolator();
            }
        }
    }

    /**
     * Returns the type string of a div node by testing its subclass. An unlisted subtype throws
     * NoWhenBranchMatchedException, so a new node type must be added here as well as in isBranch
     * and containsTransitions.
     */
    public static final String getTypeName(final Div div) {
        Intrinsics.checkNotNullParameter(div, "<this>");
        if (div instanceof TextDiv) {
            return "text";
        }
        if (div instanceof ImageDiv) {
            return "image";
        }
        if (div instanceof GifDiv) {
            return "gif";
        }
        if (div instanceof SeparatorDiv) {
            return "separator";
        }
        if (div instanceof IndicatorDiv) {
            return "indicator";
        }
        if (div instanceof SliderDiv) {
            return "slider";
        }
        // The strings are fixed names rather than class names: AdWebView2 reports "input",
        // BaseWebViewClient reports "video" and InterstitialShow reports "custom".
        if (div instanceof AdWebView2) {
            return "input";
        }
        if (div instanceof BaseWebViewClient) {
            return "video";
        }
        if (div instanceof ContainerDiv) {
            return "container";
        }
        if (div instanceof GridDiv) {
            return "grid";
        }
        if (div instanceof StateDiv) {
            return "state";
        }
        if (div instanceof GalleryDiv) {
            return "gallery";
        }
        if (div instanceof PagerDiv) {
            return "pager";
        }
        if (div instanceof TabsDiv) {
            return "tabs";
        }
        if (div instanceof InterstitialShow) {
            return "custom";
        }
        if (div instanceof SelectDiv) {
            return "select";
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Converts a CIE L* lightness to an opaque gray ARGB colour. For L* 50, (50+16)/116 ≈ 0.569,
     * whose cube ≈ 0.184, giving X ≈ 17.5, Y ≈ 18.4 and Z ≈ 20.1 before ColorUtils.XYZToColor.
     */
    public static int colorFromLstar(final float n) {
        // Values below 1 clamp to opaque black (-16777216) and values above 99 clamp to opaque
        // white (-1), so no XYZ conversion runs at the extremes.
        if (n < 1.0f) {
            return -16777216;
        }
        else if (n > 99.0f) {
            return -1;
        }
        else {
            final float n2 = (n + 16.0f) / 116.0f;
            float n4;
            if (n > 8.0f) {
                n4 = n2 * n2 * n2;
            }
            else {
                n4 = n / 903.2963f;
            }
            final float pow = n2 * n2 * n2;
            float n5;
            // X and Z use the same cube-or-linear choice, decided by the 0.008856452 threshold on
            // the cube rather than on L*.
            if (pow > 0.008856452f) {
                n5 = pow;
            }
            else {
                n5 = (n2 * 116.0f - 16.0f) / 903.2963f;
            }
            float n6;
            if (pow <= 0.008856452f) {
                n6 = (n2 * 116.0f - 16.0f) / 903.2963f;
            }
            else {
                n6 = pow;
            }
            final float[] whitePoint = CommonUtils.whitePoint;
            return ColorUtils.XYZToColor(n5 * whitePoint[0], n4 * whitePoint[1], n6 * whitePoint[2]);
        }
    }

    /**
     * Returns false for leaf node types and true for the container-like types (container, grid,
     * gallery, pager, tabs, state). Any other subtype throws NoWhenBranchMatchedException.
     */
    public static final boolean isBranch(final Div div) {
        Intrinsics.checkNotNullParameter(div, "<this>");
        if (!(div instanceof TextDiv) && !(div instanceof ImageDiv) && !(div instanceof GifDiv) && !(div instanceof SeparatorDiv) && !(div instanceof IndicatorDiv) && !(div instanceof SliderDiv) && !(div instanceof AdWebView2) && !(div instanceof InterstitialShow) && !(div instanceof SelectDiv) && !(div instanceof BaseWebViewClient)) {
            if (!(div instanceof ContainerDiv) && !(div instanceof GridDiv) && !(div instanceof GalleryDiv) && !(div instanceof PagerDiv) && !(div instanceof TabsDiv) && !(div instanceof StateDiv)) {
                throw new NoWhenBranchMatchedException();
            }
            return true;
        }
        return false;
    }

    /**
     * True when the measure spec's mode is View.MeasureSpec.EXACTLY (1073741824); its size bits
     * are ignored.
     */
    public static final boolean isExactly(final int n) {
        return View.MeasureSpec.getMode(n) == 1073741824;
    }

    /**
     * Turns an 8-bit sRGB channel into linear light on a 0 to 100 scale. For example, 255 gives
     * 100, while 10 gives 10/255 ≈ 0.0392, which falls in the linear segment: 0.0392/12.92 × 100 ≈
     * 0.30.
     */
    public static float linearized(int n) {
        final float n2 = n / 255.0f;
        float linear;
        if (n2 <= 0.04045f) {
            linear = n2 / 12.92f;
        }
        else {
            linear = (float)Math.pow((n2 + 0.055f) / 1.055f, 2.4000000953674316);
        }
        return linear * 100.0f;
    }

    /**
     * Builds an EXACTLY measure spec for the given size in pixels.
     */
    public static final int makeExactMeasureSpec(int measureSpec) {
        measureSpec = View.MeasureSpec.makeMeasureSpec(measureSpec, 1073741824);
        return measureSpec;
    }

    /**
     * Returns the empty set for size 0, a singleton copy for size 1, and the argument itself for
     * larger sizes, so only tiny sets are replaced.
     */
    public static final Set optimizeReadOnlySet(final Set set) {
        final int size = set.size();
        Set<Object> result = null;
        if (size != 0) {
            if (size != 1) {
                return set;
            }
            result = singletonSet(set.iterator().next());
        }
        else {
            result = (Set<Object>)SetsKt.emptySet();
        }
        return result;
    }

    /**
     * Walks up the view's ancestors and returns true as soon as one carries a Boolean true under
     * the penetrating-long-tap tag id.
     */
    public static final boolean hasPenetratingLongTapParent(final View view) {
        final ViewParent parent = view.getParent();
        final boolean b = parent instanceof ViewGroup;
        Boolean b2 = null;
        ViewGroup viewGroup;
        if (b) {
            viewGroup = (ViewGroup)parent;
        }
        else {
            viewGroup = null;
        }
        // The walk stops at the first parent that is not a ViewGroup, such as the root of the
        // hierarchy, and returns false there.
        if (viewGroup == null) {
            return false;
        }
        final Object tag = viewGroup.getTag(R.id.div_penetrating_longtap_tag);
        if (tag instanceof Boolean) {
            b2 = (Boolean)tag;
        }
        boolean booleanValue;
        if (b2 == null) {
            booleanValue = false;
        }
        else {
            booleanValue = b2;
        }
        // The tag check runs before recursion, so a flagged nearer ancestor ends the walk;
        // recursion depth equals the number of ancestor ViewGroups checked.
        return booleanValue || hasPenetratingLongTapParent((View)viewGroup);
    }

    /**
     * Reads a font file's table directory, finds the table with the wanted tag, then searches that
     * table's sub-entries for either of two tags and opens the flatbuffer that starts there as
     * emoji metadata. A missing table or entry, or more than 100 tables, ends in IOException.
     */
    public static MetadataList readMetadata(final MappedByteBuffer mappedByteBuffer) throws IOException {
        // Reading through a duplicate moves only the duplicate's position and byte order, so the
        // caller's mapped buffer keeps its own.
        final ByteBuffer duplicate = mappedByteBuffer.duplicate();
        final ByteBufferReader reader = new ByteBufferReader(duplicate);
        reader.skip(4);
        // The table count is read as an unsigned 16-bit value by masking with 0xFFFF.
        final int n = duplicate.getShort() & 0xFFFF;
        // More than 100 tables is treated as unreadable and skips straight to the IOException.
        if (n <= 100) {
            reader.skip(6);
            long offset = -1L;
            // look for the table with the emoji metadata tag
            for (int n3 = 0; n3 < n; ++n3) {
                // Each directory record is 16 bytes: a 4-byte tag, 4 skipped bytes, a 4-byte
                // offset and 4 more skipped bytes.
                final int tag = ((ByteBuffer)reader.buffer).getInt();
                reader.skip(4);
                final long a = reader.readUnsignedInt();
                reader.skip(4);
                if (1835365473 == tag) {
                    offset = a;
                    break;
                }
            }
            if (offset != -1L) {
                // The table offset is absolute, so the skip is measured from the current position
                // to reach it.
                reader.skip((int)(offset - duplicate.position()));
                reader.skip(12);
                // Sub-entry count after a 12-byte header; each sub-entry is a tag, an offset
                // relative to the table start and an unread length.
                final long a2 = reader.readUnsignedInt();
                for (int n5 = 0; n5 < a2; ++n5) {
                    final int int1 = ((ByteBuffer)reader.buffer).getInt();
                    final long a3 = reader.readUnsignedInt();
                    reader.readUnsignedInt();
                    if (1164798569 == int1 || 1701669481 == int1) {
                        duplicate.position((int)(a3 + offset));
                        final MetadataList metadata = new MetadataList();
                        // The flatbuffer is little-endian and begins with the relative offset of
                        // its root, which is added to the current position before the metadata
                        // list is initialized.
                        duplicate.order(ByteOrder.LITTLE_ENDIAN);
                        final int relative = duplicate.getInt(duplicate.position());
                        metadata.initialize(duplicate.position() + relative, duplicate);
                        return metadata;
                    }
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }

    /**
     * Builds an action log record from the scope's log id, its data tag id and the action's log
     * id, in that constructor order.
     */
    public static final ActionRecord createActionRecord(final ScopeController scopeController, final ScopeListener scopeListener) {
        Intrinsics.checkNotNullParameter(scopeController, "scope");
        Intrinsics.checkNotNullParameter(scopeListener, "action");
        final String logId = scopeController.getLogId();
        final String actionLogId = scopeListener.logId();
        final String dataTagId = scopeController.getDataTag().id;
        Intrinsics.checkNotNullExpressionValue(dataTagId, "id");
        return new ActionRecord(logId, dataTagId, actionLogId);
    }

    /**
     * True when the div, or for containers and grids any descendant, declares an in, out or change
     * transition.
     */
    public static final boolean containsTransitions(final Div div) {
        Intrinsics.checkNotNullParameter(div, "<this>");
        final ViewScope base = div.value();
        // A transition on the node itself answers true without looking at children.
        if (base.getTransitionIn() == null && base.getTransitionOut() == null && base.getTransitionChange() == null) {
            boolean contains;
            if (div instanceof ContainerDiv) {
                final Iterable items = (Iterable)((ContainerDiv)div).value.items;
                // Every child is checked before looking for TRUE, so the whole subtree is visited
                // even after a match.
                final ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (final Div child : (Iterable<Div>)items) {
                    list.add(containsTransitions(child));
                }
                contains = list.contains(Boolean.TRUE);
            }
            else if (div instanceof GridDiv) {
                final Iterable items = (Iterable)((GridDiv)div).value.items;
                final ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (final Div child : (Iterable<Div>)items) {
                    list.add(containsTransitions(child));
                }
                contains = list.contains(Boolean.TRUE);
            }
            else {
                // Other known types count as having no transitions, even those with children such
                // as state, gallery, pager and tabs. An unknown type throws.
                if (!(div instanceof TextDiv) && !(div instanceof ImageDiv) && !(div instanceof GifDiv) && !(div instanceof SeparatorDiv) && !(div instanceof IndicatorDiv) && !(div instanceof StateDiv) && !(div instanceof GalleryDiv) && !(div instanceof PagerDiv) && !(div instanceof TabsDiv) && !(div instanceof InterstitialShow) && !(div instanceof SelectDiv) && !(div instanceof SliderDiv) && !(div instanceof BaseWebViewClient) && !(div instanceof AdWebView2)) {
                    throw new NoWhenBranchMatchedException();
                }
                contains = false;
            }
            return contains;
        }
        return true;
    }

    /**
     * Finds the first provider answering the emoji-font intent whose app is a system app, builds a
     * font request from it and wraps it in a config. It returns null when no such provider exists
     * or the request cannot be built.
     */
    public static FontRequestEmojiCompatConfig createEmojiConfig(final Context context) {
        final DefaultEmojiCompatConfigFactory lookup = new DefaultEmojiCompatConfigFactory((Object)null);
        final PackageManager packageManager = context.getPackageManager();
        Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider");
        final DefaultEmojiCompatConfigHelper queries = (DefaultEmojiCompatConfigHelper)lookup.helper;
        final Iterator iterator = queries.queryProviders(packageManager, new Intent("androidx.content.action.LOAD_EMOJI_FONT")).iterator();
        ProviderInfo o;
        // only a provider that belongs to a system app is accepted
        while (true) {
            if (!iterator.hasNext()) {
                o = null;
                break;
            }
            final ProviderInfo o2 = queries.getProviderInfo((ResolveInfo)iterator.next());
            if (o2 != null) {
                final ApplicationInfo applicationInfo = o2.applicationInfo;
                // Bit 0x1 of the application flags marks a system app; providers from other apps
                // are skipped.
                if (applicationInfo != null && (applicationInfo.flags & 0x1) == 0x1) {
                    o = o2;
                    break;
                }
            }
        }
        FontRequest g = null;
        resolve: {
            if (o != null) {
                try {
                    g = lookup.generateFontRequestFrom(o, packageManager);
                    break resolve;
                }
                catch (PackageManager.NameNotFoundException ex) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", (Throwable)ex);
                }
            }
            g = null;
        }
        FontRequestEmojiCompatConfig config;
        if (g != null) {
            config = new FontRequestEmojiCompatConfig(context, g);
        }
        else {
            config = null;
        }
        return config;
    }

    /**
     * Logs the error at priority 6. Errors whose type is INTERNAL_ERROR are printed only when the
     * threshold is exactly 2, the level set by "internal".
     */
    public static void logError(final String s, final androidx.appcompat.widget.b0_2 error) {
        if (CommonUtils.logThreshold == 2 || (ErrorType) error.d != ErrorType.INTERNAL_ERROR) {
            logMessage(s, error.toString(), 6);
        }
    }

    /**
     * Wraps the message as an INTERNAL_ERROR so that it follows logError's internal-only rule.
     */
    public static void logInternalError(final String s, final String s2) {
        logError(s, new androidx.appcompat.widget.b0_2(28, ErrorType.INTERNAL_ERROR, s2));
    }

    /**
     * Prints the message under the given priority with a prefixed tag, but only when that priority
     * is at least logThreshold.
     */
    public static void logMessage(final String s, String substring, final int n) {
        final String concat = "TapjoyLog:".concat(s);
        if (CommonUtils.logThreshold <= n) {
            // Android truncates long log lines, so text over 4096 characters is printed in
            // 4096-character pieces. For 9000 characters, 9000/4096 = 2, so the loop prints
            // [0,4096), [4096,8192) and [8192,9000).
            if (substring.length() > 4096) {
                int n2 = 0;
                while (n2 <= substring.length() / 4096) {
                    final int n3 = n2 * 4096;
                    final int n4 = ++n2;
                    int n5;
                    if ((n5 = n4 * 4096) > substring.length()) {
                        n5 = substring.length();
                    }
                    Log.println(n, concat, substring.substring(n3, n5));
                }
            }
            else {
                Log.println(n, concat, substring);
            }
        }
    }

    /**
     * Maps a level name to logThreshold: "internal" gives 2, "debug_on" 4, "debug_off" 6, and
     * anything else 6. When the second argument is false and a persisted setting exists, the call
     * leaves the threshold unchanged.
     */
    public static void setLoggingLevel(final String anObject, final boolean b) {
        // Unforced calls, such as the one from setDebugEnabled, do not override a persisted
        // setting.
        if (!b) {
            final androidx.appcompat.widget.b0_2 f = androidx.appcompat.widget.b0_2.f;
            if (f != null && (String)f.e_3 != null) {
                logMessage("TapjoyLog", "setLoggingLevel -- log setting already persisted", 3);
                return;
            }
        }
        if (anObject.equals("internal")) {
            CommonUtils.logThreshold = 2;
            // Only the internal level also posts a task to the main thread.
            new Handler(Looper.getMainLooper()).post((Runnable)new androidx.emoji2.text.q_2(7));
        }
        else if (anObject.equals("debug_on")) {
            CommonUtils.logThreshold = 4;
        }
        else if (anObject.equals("debug_off")) {
            CommonUtils.logThreshold = 6;
        }
        else {
            logMessage("TapjoyLog", "unrecognized loggingLevel: ".concat(anObject), 3);
            CommonUtils.logThreshold = 6;
        }
        final StringBuilder value = new StringBuilder();
        value.append("logThreshold=");
        value.append(CommonUtils.logThreshold);
        // The confirmation uses priority 3, so it is printed only when the new threshold is 3 or
        // lower, which here means the internal level.
        logMessage("TapjoyLog", value.toString(), 3);
    }

    /**
     * Converts each variable spec subtype into a variable with the same name and initial value. An
     * unknown subtype throws NoWhenBranchMatchedException.
     */
    public static final Variable toTransform(final VariableSpec spec) {
        Intrinsics.checkNotNullParameter(spec, "<this>");
        Variable variable = null;
        done: {
            if (spec instanceof BooleanSpec) {
                final BooleanValue b1 = ((BooleanSpec) spec).value;
                variable = new BooleanVariable(b1.name, b1.value);
            }
            else if (spec instanceof IntegerSpec) {
                final IntegerValue b2 = ((IntegerSpec)spec).value;
                variable = new IntegerVariable(b2.name, b2.value);
            }
            else if (spec instanceof NumberSpec) {
                final NumberValue b3 = ((NumberSpec)spec).value;
                variable = new NumberVariable(b3.name, b3.value);
            }
            else if (spec instanceof StringSpec) {
                final StringValue b4 = ((StringSpec)spec).value;
                // String specs become AdRequest2 instances.
                variable = new AdRequest2(b4.name, b4.value);
            }
            else if (spec instanceof ColorSpec) {
                final ColorValue b5 = ((ColorSpec)spec).value;
                variable = new ColorVariable(b5.name, b5.value);
            }
            else if (spec instanceof UrlSpec) {
                final UrlValue b6 = ((UrlSpec)spec).value;
                variable = new UrlVariable(b6.name, b6.value);
            }
            else {
                if (spec instanceof DictSpec) {
                    final DictValue b7 = ((DictSpec)spec).value;
                    variable = new DictVariable(b7.name, b7.value);
                    break done;
                }
                if (!(spec instanceof ArraySpec)) {
                    throw new NoWhenBranchMatchedException();
                }
                final ArrayValue b8 = ((ArraySpec)spec).value;
                variable = new ArrayVariable(b8.name, b8.value);
            }
        }
        return variable;
    }

    /**
     * Returns the luminance Y for L* 50: (66/116)³ × 100 ≈ 18.42.
     */
    public static float whiteLuminance() {
        return (float)Math.pow((50.0f + 16.0) / 116.0, 3.0) * 100.0f;
    }

    /**
     * Records the flag, switches the global debug state and logs when it changes, wakes the event
     * worker when debug is turned on while connected, then reapplies the logging level.
     */
    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
        TapjoyManager manager = TapjoyManager.INSTANCE;
        boolean changed;
        // Only a real change logs and counts as changed; repeating the current value does neither.
        if (DebugState.enabled != enabled) {
            DebugState.enabled = enabled;
            if (enabled) {
                if (enabled) {
                    Log.println(4, "Tapjoy", "The debug mode has been enabled");
                }
            } else {
                Log.println(4, "Tapjoy", "The debug mode has been disabled");
            }
            changed = true;
        } else {
            changed = false;
        }
        // The worker is notified only for an off-to-on change, while connected, when it has an
        // owner and its queue is not already active.
        if (changed && enabled && manager.connected) {
            EventWorker worker = manager.worker;
            if ((EventSession) worker.owner != null && !((EventQueue) worker.payload).isActive()) {
                worker.notifyWorker(true);
            }
        }
        // Runs even when nothing changed. Because it is not forced, a persisted logging setting
        // wins over the debug flag.
        if (debugEnabled) {
            setLoggingLevel("debug_on", false);
        } else {
            setLoggingLevel("debug_off", false);
        }
    }

    /**
     * Returns an immutable single-element set.
     */
    public static final Set singletonSet(Object element) {
        Set set = Collections.singleton(element);
        Intrinsics.checkNotNullExpressionValue(set, "singleton(element)");
        return set;
    }

    /**
     * Returns the empty set for no arguments, a singleton for one, and otherwise an
     * insertion-ordered LinkedHashSet. For example, ("a","b","a") gives [a, b], with duplicates
     * dropped.
     */
    public static final Set setOf(Object... elements) {
        int length = elements.length;
        Set result = SetsKt.emptySet();
        if (length > 0) {
            int count = elements.length;
            if (count != 0) {
                if (count != 1) {
                    // Capacity comes from mapCapacity so that adding every element does not
                    // trigger a resize.
                    LinkedHashSet set = new LinkedHashSet<>(MapsKt.mapCapacity(elements.length));
                    result = set;
                    CollectionsKt.addAll(set, elements);
                } else {
                    result = singletonSet(elements[0]);
                }
            }
        }
        return result;
    }

    /**
     * Serializes a copy made by JsonCopies with argument 1, not the array itself.
     */
    public static String toJsonString(JSONArray array) {
        String s = JsonCopies.copyArray(array, 1).toString();
        Intrinsics.checkNotNullExpressionValue(s, "copy.toString()");
        return s;
    }

    /**
     * Like the array overload, but for an object.
     */
    public static String toJsonString(JSONObject object) {
        Intrinsics.checkNotNullParameter(object, "<this>");
        String s = JsonCopies.copyObject(object, 1).toString();
        Intrinsics.checkNotNullExpressionValue(s, "copy.toString()");
        return s;
    }

    /**
     * Sums element hash codes, counting null as 0, with int overflow wrapping; for example, {1, 2}
     * as Integers gives 3. The double complement leaves the value unchanged.
     */
    public static int setHashCode(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash = ~~(hash + (element != null ? element.hashCode() : 0));
        }
        return hash;
    }

    /**
     * Returns null for null or "", and the string itself otherwise.
     */
    public static String emptyToNull(String s) {
        return (s != null && s.length() != 0 ? 0 : 1) != 0 ? null : s;
    }

    /**
     * Rejects a null list with NullPointerException, unwraps a ListWrapper, and returns an
     * element-checked FrozenList copy. A null element raises IllegalArgumentException that names
     * the list.
     */
    public static List checkElementsNotNull(String name, AbstractList list) {
        List result = list;
        if (list == null) {
            throw new NullPointerException(name.concat(" == null"));
        }
        if (list instanceof ListWrapper) {
            result = ((ListWrapper) list).list;
        }
        // The shared empty list (compared by identity) and lists that are already FrozenList are
        // returned without copying or checking.
        if (result != (List) Collections.emptyList() && !(result instanceof FrozenList)) {
            FrozenList copy = new FrozenList(result);
            if (copy.contains(null)) {
                throw new IllegalArgumentException(name.concat(".contains(null)"));
            }
            return copy;
        }
        return result;
    }

    /**
     * Wraps the shared immutable empty list.
     */
    public static ListWrapper emptyListWrapper() {
        return new ListWrapper(Collections.emptyList());
    }

    /**
     * Checks both arguments for null, then returns a UnionSet built from the two sets.
     */
    public static UnionSet union(ViewSet set1, ViewSet set2) {
        if (set1 == null) {
            throw new NullPointerException("set1");
        }
        if (set2 == null) {
            throw new NullPointerException("set2");
        }
        return new UnionSet(set1, set2);
    }

    /**
     * Returns a filtered view of the set, of the sorted kind when the input is a SortedSet.
     */
    public static FilteredSet filter(Set set, ux1 predicate) {
        if (set instanceof SortedSet) {
            SortedSet sorted = (SortedSet) set;
            FilteredSortedSet result;
            // An already filtered set is not wrapped again: the new view takes its unfiltered set
            // and the value ry0.a returns for its predicate and the new one.
            if (sorted instanceof FilteredSet) {
                FilteredSet filtered = (FilteredSet) sorted;
                qy0 combined = ry0.a(filtered.predicate, predicate);
                result = new FilteredSortedSet((SortedSet) filtered.unfiltered, combined);
            } else {
                result = new FilteredSortedSet(Objects.requireNonNull(sorted), predicate);
            }
            return result;
        }
        if (set instanceof FilteredSet) {
            FilteredSet filtered = (FilteredSet) set;
            qy0 combined = ry0.a(filtered.predicate, predicate);
            return new FilteredSet((Set) filtered.unfiltered, combined);
        }
        return new FilteredSet(Objects.requireNonNull(set), predicate);
    }

    /**
     * Arguments alternate between a value and its field name. The method throws
     * IllegalStateException on every call, listing the name of each null value; for example,
     * (null,"a", x,"b", null,"c") gives "Required fields not set:" followed by a and c on their
     * own lines.
     */
    public static void checkRequiredFields(Object... values) {
        StringBuilder builder = new StringBuilder();
        int length = values.length;
        String plural = "";
        // entries come in pairs: the value, then the name of its field
        for (int i = 0; i < length; i += 2) {
            if (values[i] == null) {
                // The plural "s" is added once a second missing field is found.
                if (builder.length() > 0) {
                    plural = "s";
                }
                builder.append("\n  ");
                builder.append(values[i + 1]);
            }
        }
        throw new IllegalStateException("Required field" + plural + " not set:" + builder);
    }

    /**
     * True when both are the same reference (including both null) or the first equals the second.
     */
    public static boolean equal(Serializable first, Serializable second) {
        return first == second || first != null && first.equals(second);
    }

    /**
     * Set equality by equal size plus containsAll. A NullPointerException or ClassCastException
     * from containsAll counts as not equal.
     */
    public static boolean setEquals(Set set, Object other) {
        if (set == other) {
            return true;
        }
        if (other instanceof Set) {
            Set otherSet = (Set) other;
            try {
                if (set.size() == otherSet.size() && set.containsAll(otherSet)) {
                    return true;
                }
                return false;
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Joins the messages of the throwable and each cause with newlines; a null message appears as
     * "null".
     */
    public static final String getFullMessage(Throwable throwable) {
        StringBuilder builder = new StringBuilder();
        builder.append(throwable.getMessage());
        for (Throwable cause = throwable.getCause(); cause != null; cause = cause.getCause()) {
            builder.append('\n');
            builder.append(cause.getMessage());
        }
        String s = builder.toString();
        Intrinsics.checkNotNullExpressionValue(s, "result.toString()");
        return s;
    }

    /**
     * Rejects any pattern that contains z or Z anywhere, quoted text included, with
     * FormatException.
     */
    public static final void checkNoZonePattern(String pattern) {
        String lower = pattern.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lower, "this as java.lang.String).toLowerCase()");
        if (StringsKt.contains(lower, "z", false)) {
            throw new FormatException("z/Z not supported in [" + pattern + ']');
        }
    }

    /**
     * The zone is set before the instant, so the calendar fields are computed in the DateTime's
     * own zone.
     */
    public static final Calendar toCalendar(DateTime dateTime) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeZone(dateTime.timeZone);
        instance.setTimeInMillis(dateTime.timestampMillis);
        return instance;
    }

    /**
     * Subtracts the zone's raw offset, which excludes daylight saving. For example, timestamp 0 in
     * a +3h zone gives Date(-10800000).
     */
    public static final Date toDate(DateTime dateTime) {
        return new Date(dateTime.timestampMillis - dateTime.timeZone.getRawOffset());
    }

    /**
     * Searches the first size entries, which must be sorted ascending. It returns the index of a
     * match, or ~insertion point when there is none: for [1,3,5] and 4 it narrows to low=2 and
     * returns ~2 = -3. With duplicates any matching index may be returned.
     */
    public static int binarySearch(int size, int value, int[] array) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high overflows int.
            int mid = low + high >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * Same search over longs; note that the array comes first here, while the int overload takes
     * it last.
     */
    public static int binarySearch(long[] array, int size, long value) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * Returns null for a null handler, otherwise a proxy for type built with this class's loader.
     * Proxy requires type to be an interface.
     */
    public static Object newProxy(Class type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return type.cast(Proxy.newProxyInstance(CommonUtils.class.getClassLoader(), new Class[]{type}, handler));
    }

    /**
     * Throws IllegalStateException naming the type when value is null.
     */
    public static void checkSet(Class type, Object value) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    /**
     * Throws NullPointerException when a provider method returned null.
     */
    public static void checkProvidesResult(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
