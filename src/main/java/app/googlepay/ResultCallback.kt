/*
 * Implements two unrelated callbacks, and first and second mean different things in each. As a
 * consumer, first is a DownloadEngine and second a UUID. As a completion listener, first is the
 * Google Pay repository and second the readiness state.
 */
package app.googlepay

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.torvalix.ui.downloadmanager.core.model.data.entity.DownloadInfo
import downloadengine.DownloadEngine
import downloadengine.DownloadEngineHelper
import downloadstatus.DownloadStatus
import uu.r1_2
import java.util.UUID

// Serves both as a download info consumer and as the Google Pay readiness listener.
class ResultCallback(val first: Any, val second: Any) : OnCompleteListener<Boolean>, up.b_2 {
    override fun accept(value: Any) {
        run {
            val info = value as DownloadInfo
            val engine = first as DownloadEngine
            // A finished download goes to the helper. Otherwise the task is restarted only if it
            // is still registered and not being stopped, so a pending stop wins.
            if (DownloadStatus.isFinished(info.statusCode)) {
                DownloadEngineHelper.onDownloadFinished(engine.appContext, info)
            } else {
                val id = second as UUID
                val task = engine.tasks[id]
                if (task != null && !engine.stoppingTasks.containsKey(id)) {
                    task.start()
                }
            }
        }
    }

    override fun onComplete(task: Task<Boolean>) {
        val repository = first as com.stripe.android.googlepaylauncher.b_2
        val isReadyState = second as r1_2
        // A thrown ApiException or other exception becomes a failure, and a null result compares
        // as false.
        val result = runCatching {
            task.getResult(ApiException::class.java) == true
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            repository.f.b("Google Pay check failed.", error)
        }
        // On failure the error is passed to repository.f and readiness falls back to false, so the
        // state is updated on every completion.
        val isReady = result.getOrDefault(false)
        repository.f.c("Google Pay ready? $isReady")
        isReadyState.j(null, isReady)
    }
}
