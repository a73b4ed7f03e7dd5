/*
 * A composable entry that renders FormPreview, with no arguments or state of its own.
 */
package payment

import androidx.compose.runtime.Composable

object PreviewContentOne {
    @Composable
    operator fun invoke(){
        FormPreview()
    }
}
