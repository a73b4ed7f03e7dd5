/*
 * Converts a TopicsRequest into the platform GetTopicsRequest, copying the ads SDK name and
 * whether the call should record an observation.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint

/**
 * The suppression silences lint's API-level check, so nothing in this class guards its
 * android.adservices calls.
 */
@SuppressLint("NewApi", "ClassVerificationFailure")
internal class TopicsRequester(
    topicsManager: TopicsManager,
) : TopicsManagerBase(topicsManager) {

    override fun buildRequest(request: TopicsRequest): GetTopicsRequest =
        GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .setShouldRecordObservation(request.shouldRecordObservation)
            .build()
}
