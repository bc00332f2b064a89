/*
 * While the recorder is recording, samples its peak amplitude every pollIntervalMs, logs it,
 * stores a normalized copy and passes the raw value to the callback.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlin.math.log10

class MaxAmplitudePoller(private val recorder: DefaultStreamMediaRecorder, private val pollIntervalMs: Long) {
    suspend operator fun invoke() {
        try {
            while (true) {
                // State is checked before each sample, so polling ends on the first pass after
                // recording stops.
                if (recorder.state != RecordingState.RECORDING) break

                val maxAmplitude: Int? = recorder.mediaRecorder?.maxAmplitude

                if (maxAmplitude != null) {
                    // For example, 16384 gives about 84.3 dB and a normalized value of about 0.5.
                    // A value of 0 gives negative infinity, which is only logged.
                    val db = 20 * log10(maxAmplitude.toDouble())
                    val normalized = maxAmplitude / 32767.0f
                    recorder.logger.d { "[pollMaxAmplitude] maxAmplitude: $maxAmplitude, db: $db, normalized: $normalized" }
                    recorder.amplitudes.add(normalized)
                    recorder.amplitudeCallback?.onAudioSample(maxAmplitude)
                }
                delay(pollIntervalMs)
            }
        } catch (e: Exception) {
            recorder.logger.e { "Could not start poll max amplitude: ${e.message ?: e.cause}" }
        }
    }
}
