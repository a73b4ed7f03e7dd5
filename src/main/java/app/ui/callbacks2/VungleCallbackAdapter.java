package app.ui.callbacks2;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

/**
 * Both callbacks do nothing, so anything they report is dropped here.
 */
public final class VungleCallbackAdapter implements b0_2 {
    @Override // com.vungle.warren.b0_2
    public final void a(VungleException vungleException, String str) {
    }

    @Override // com.vungle.warren.b0_2
    public final void c(String str) {
    }
}
