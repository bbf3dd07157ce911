/*
 * Records microphone audio into a temporary file and returns a URI for that file, using one
 * injected MediaRecorder. record configures and starts the recorder, and stopRecording stops it.
 * Both the failure path and the stop path end in reset, so the same recorder can be set up again
 * for the next recording.
 */
package com.selleza.indorroad.data.media.audio

import android.media.MediaRecorder
import android.net.Uri
import android.util.Log
import com.selleza.indorroad.domain.media.LocalFileProvider
import com.selleza.indorroad.domain.media.audio.AudioRecorder

class AudioRecorderImpl(
    private val mediaRecorder: MediaRecorder,
    private val fileProvider: LocalFileProvider,
) : AudioRecorder {

    override fun record(path: String): Uri {
        val file = fileProvider.createTempFile(path, MP3_EXT)
        // MediaRecorder needs this order: source, then output format, then encoder settings and
        // the output file, then prepare, then start. Setters called out of order throw.
        with(mediaRecorder) {
            setAudioSource(AUDIO_SOURCE)
            setOutputFormat(OUTPUT_FORMAT)
            setAudioEncoder(AUDIO_ENCODER)
            setAudioEncodingBitRate(AUDIO_ENCODING_RATE)
            setAudioSamplingRate(AUDIO_SAMPLING_RATE)
            setOutputFile(file.absolutePath)
            try {
                prepare()
            } catch (e: Exception) {
                // A failed prepare leaves the recorder unusable, so reset puts it back in its
                // initial state before the exception goes on to the caller.
                Log.e(TAG, "Method 'prepare()' failed!", e)
                reset()
                throw e
            }
            start()
        }
        return fileProvider.getFileUri(file)
    }

    override fun stopRecording() {
        with(mediaRecorder) {
            // stop finishes the recording, and reset then clears the configuration so the next
            // record call can configure the recorder again.
            stop()
            reset()
        }
    }

    override fun reset() {
        mediaRecorder.reset()
    }

    companion object {
        private val TAG = AudioRecorderImpl::class.simpleName
        private const val MP3_EXT = ".mp3"
        private const val AUDIO_SOURCE = MediaRecorder.AudioSource.MIC
        private const val OUTPUT_FORMAT = MediaRecorder.OutputFormat.MPEG_4
        private const val AUDIO_ENCODER = MediaRecorder.AudioEncoder.AAC
        private const val AUDIO_ENCODING_RATE = 192000
        private const val AUDIO_SAMPLING_RATE = 44100
    }
}
