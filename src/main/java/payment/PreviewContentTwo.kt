/*
 * A second composable entry that also renders FormPreview and holds no state.
 */
package payment

import androidx.compose.runtime.Composable

object PreviewContentTwo {
    @Composable
    operator fun invoke(){
        FormPreview()
    }
}
