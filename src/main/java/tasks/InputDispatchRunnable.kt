/*
 * Runs one deferred action on the given target, chosen by kind. Kinds 1, 2, 4 and 5 call straight
 * into the target. Every kind other than 0, 1, 2, 4 and 5 takes the last branch. That branch
 * drains a KeyboardInputService's queued editor commands and applies only their net effect: an
 * optional input restart and at most one show or hide.
 */
package tasks

import android.view.inputmethod.InputMethodManager
import com.inmobi.media.m1_2
import com.inmobi.media.wd_2
import input.KeyboardInputService

class InputDispatchRunnable(
    private val target: Any,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val registry = target as ListenerRegistry
                @Suppress("UNCHECKED_CAST")
                for (listener in registry.listeners as ArrayList<ListenerRegistry.Listener>) {
                    // listeners have nothing to handle for this event
                }
            }
            1 -> (target as com.appodeal.ads.adapters.iab.utils.b_2.b_3).a()
            @Suppress("UNCHECKED_CAST")
            2 -> (target as () -> Unit).invoke()
            4 -> m1_2.d(target as m1_2)
            5 -> wd_2.a(target as wd_2)
            else -> {
                val wrapper = target as KeyboardInputService
                wrapper.pendingRunnable = null
                val editorCommands = wrapper.commandQueue
                // Both values start as null. A value still null after the loop means no command
                // set it, so no restart or no show or hide follows from it.
                var forceStateChange: Boolean? = null
                var showKeyboard: Boolean? = null
                val count = editorCommands.size
                // Later commands override earlier ones, but once StopInput sets forceStateChange
                // to false, show and hide are ignored until a StartInput. For example, StopInput
                // then ShowKeyboard ends as a hide followed by a restart. ShowKeyboard then
                // HideKeyboard ends as a hide with no restart.
                for (i in 0 until count) {
                    when (editorCommands.content[i] as KeyboardInputService.Command) {
                        KeyboardInputService.Command.StartInput -> {
                            forceStateChange = true
                            showKeyboard = true
                        }
                        KeyboardInputService.Command.StopInput -> {
                            forceStateChange = false
                            showKeyboard = false
                        }
                        KeyboardInputService.Command.ShowKeyboard -> {
                            if (forceStateChange != false) {
                                showKeyboard = true
                            }
                        }
                        KeyboardInputService.Command.HideKeyboard -> {
                            if (forceStateChange != false) {
                                showKeyboard = false
                            }
                        }
                        else -> {}
                    }
                }
                // The queue is emptied so the next run starts from a fresh batch.
                editorCommands.clear()

                val inputHelper = wrapper.imeHelper
                // The restart is placed by the outcome: a start restarts input before the keyboard
                // is shown, and a stop restarts it after the keyboard is hidden.
                if (forceStateChange == true) {
                    ((inputHelper.inputMethodManager as Lazy<*>).value as InputMethodManager)
                        .restartInput(inputHelper.view)
                }
                val focused = showKeyboard
                if (focused != null) {
                    val platformTextInput = inputHelper.keyboard
                    if (focused) {
                        platformTextInput.controller.show()
                    } else {
                        platformTextInput.controller.hide()
                    }
                }
                if (forceStateChange == false) {
                    ((inputHelper.inputMethodManager as Lazy<*>).value as InputMethodManager)
                        .restartInput(inputHelper.view)
                }
            }
        }
    }
}
