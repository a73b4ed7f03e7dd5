/*
 * Packs several callbacks and static helpers into one class. The int kind given at construction
 * picks only what apply does; the static helpers never read it. fromBundle rebuilds a track
 * selection override from a Bundle, and onSuccess hands an app set ID result to v0_2.a.
 */
package app.factory;

import android.os.Bundle;

import checks.ObjectChecks;

import collections.EmptyCollections;

import com.applovin.impl.dt_2;
import com.applovin.impl.ge_2;
import com.applovin.impl.tl_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.inmobi.media.v0_2;

import functions.MapFunction;

import java.util.List;

import kotlin.jvm.functions.Function1;

import layout.LayoutResult;
import layout.LayoutScope;

import observable.CollectObservable;
import observable.IterableObservable;
import observable.TransformObservable;

import org.json.JSONObject;

import transforms.Transform;

import values.HashedKey;

public final class MultiFunctionAdapter implements Transform, Bundleable.Creator, MapFunction, OnSuccessListener {

    public final int kind;

    public MultiFunctionAdapter(int kind) {
        this.kind = kind;
    }

    public static LayoutResult layout(LayoutScope scope, int width, int height, Function1 placement) {
        // Forwards the size and placement unchanged, with an empty map from EmptyCollections as
        // the third argument.
        return scope.layout(width, height, EmptyCollections.emptyMap(), placement);
    }

    public static int hashWith(int offset, int factor, HashedKey key) {
        // Uses int arithmetic, so large results wrap. For example, hashCode 7, offset 2 and factor
        // 31 give (7 + 2) * 31 = 279.
        return (key.hashCode() + offset) * factor;
    }

    public static String concat(int value, String prefix, String middle, String suffix) {
        // The output order is prefix, value, middle, suffix, which is not the parameter order:
        // concat(5, "a", "b", "c") returns "a5bc".
        return new StringBuilder(prefix).append(value).append(middle).append(suffix).toString();
    }

    public static String appendHex(int value, StringBuilder builder) {
        // Appends to the caller's builder, so the builder keeps the hex digits afterwards.
        // Negatives print as unsigned two's complement, so -1 gives "ffffffff".
        builder.append(Integer.toHexString(value));
        return builder.toString();
    }

    public static String appendMessage(Exception e, StringBuilder builder) {
        builder.append(e.getMessage());
        return builder.toString();
    }

    public static StringBuilder buildLabel(long value, String prefix, String suffix) {
        // Returns the builder rather than a String so callers can keep appending to it.
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static JSONObject jsonOf(int first, int second, String firstKey, String secondKey) {
        try {
            JSONObject object = new JSONObject();
            object.put(firstKey, first);
            object.put(secondKey, second);
            return object;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets the compiler see that the
            // method ends here. This is how the checked JSONException from put leaves unchecked.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 3:
                return ge_2.A((tl_2) o);
            default:
                {
                    // Every kind other than 3 expects a List and builds a chain: the list becomes
                    // an iterable source, each item goes through a dt_2 built with 5, and the
                    // results are collected.
                    List list = (List) o;
                    ObjectChecks.requireNonNull(list, "source is null");
                    IterableObservable source = new IterableObservable<>(list);
                    dt_2 mapper = new dt_2(5);
                    TransformObservable mapped = new TransformObservable<>(source, mapper);
                    return new CollectObservable<>(mapped);
                }
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // A missing group index or type reads as -1, which makes the condition given to
        // Assertions.a false.
        int groupIndex = bundle.getInt(DefaultTrackSelector.SelectionOverride.f, -1);
        int[] tracks = bundle.getIntArray(DefaultTrackSelector.SelectionOverride.g);
        int type = bundle.getInt(DefaultTrackSelector.SelectionOverride.h, -1);
        Assertions.a(groupIndex >= 0 && type >= 0);
        // Dereferences the array, so a missing track list fails here with NullPointerException
        // before the override is built.
        tracks.getClass();
        return new DefaultTrackSelector.SelectionOverride(groupIndex, tracks, type);
    }

    @Override
    public void onSuccess(Object obj) {
        v0_2.a((AppSetIdInfo) obj);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
