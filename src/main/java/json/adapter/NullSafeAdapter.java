/*
 * Wraps another JSON adapter so that JSON null and Java null map to each other in both directions.
 * Every non-null value passes through to the wrapped adapter unchanged.
 */
package json.adapter;

import java.io.IOException;

import nj.l_2;
import nj.o_2;
import nj.t_2;

public final class NullSafeAdapter<T> extends l_2<T> {
    public final l_2<T> delegate;

    public NullSafeAdapter(l_2<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final T fromJson(o_2 reader) throws IOException {
        // r() gives the kind of the next token. Only a NULL token is short-circuited, and p() is
        // called on the reader before null is returned.
        boolean isNull = reader.r() == o_2.b_2.NULL;
        l_2<T> adapter = delegate;
        if (isNull) {
            reader.p();
            return null;
        }
        return adapter.fromJson(reader);
    }

    @Override
    public final void toJson(t_2 writer, T value) throws IOException {
        l_2<T> adapter = delegate;
        if (value == null) {
            // A null value goes to writer.l() and never reaches the delegate, so the delegate does
            // not have to handle null.
            writer.l();
        } else {
            adapter.toJson(writer, value);
        }
    }

    @Override
    public final String toString() {
        return delegate + ".nullSafe()";
    }
}
