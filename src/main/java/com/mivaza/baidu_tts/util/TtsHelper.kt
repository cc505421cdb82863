/*
 * Keeps one lazily created SpeechSynthesizer in a singleton object. init sets credentials, PCM
 * output and default speaker, volume, speed and pitch values of "0", "5", "5" and "5", then starts
 * the engine in online mode. speakOffline creates the engine on first use and overrides those
 * voice values. It then cuts the text into 60-character pieces and queues them as one batch.
 * pause, resume, stop and release act on the stored instance and do nothing while it is null.
 */
package com.mivaza.baidu_tts.util

import android.content.Context
import android.util.Log
import com.baidu.tts.client.SpeechError
import com.baidu.tts.client.SpeechSynthesizeBag
import com.baidu.tts.client.SpeechSynthesizer
import com.baidu.tts.client.SpeechSynthesizerListener
import com.baidu.tts.client.TtsMode
import com.mivaza.baidu_tts.listener.MessageListener
import java.nio.charset.Charset

object TtsHelper {
	 /**
	  * Null until init finishes and again after release; each public call checks it before use.
	  */
	 private var synthesizer: SpeechSynthesizer? = null

	private val ttsListener = object : SpeechSynthesizerListener {
		override fun onSynthesizeStart(utteranceId: String?) {}

		override fun onSynthesizeDataArrived(
			utteranceId: String?,
			data: ByteArray?,
			progress: Int,
			engineType: Int
		) {
		}

		override fun onSynthesizeFinish(utteranceId: String?) {}

		override fun onSpeechStart(utteranceId: String?) {}

		override fun onSpeechProgressChanged(
			utteranceId: String?,
			progress: Int
		) {
		}

		override fun onSpeechFinish(utteranceId: String?) {}

		override fun onError(
			utteranceId: String?,
			error: SpeechError?
		) {
			if (error != null) {
				Log.e("TTS", "任务失败: ${error.code}-${error.description}")
				when (error.code) {
				}
			}
		}

	}

	fun init(context: Context) {
		val speechSynthesizer = SpeechSynthesizer.getInstance()
		speechSynthesizer.setContext(context)
		//使用自定义的listener
		speechSynthesizer.setSpeechSynthesizerListener(MessageListener())
		speechSynthesizer.setAppId(Auth.getInstance(context).appId)
		speechSynthesizer.setApiKey(Auth.getInstance(context).appKey,
			Auth.getInstance(context).secretKey)
		speechSynthesizer.auth(TtsMode.ONLINE)
		speechSynthesizer.setParam(SpeechSynthesizer.PARAM_AUDIO_ENCODE,
			SpeechSynthesizer.AUDIO_ENCODE_PCM)
		speechSynthesizer.setParam(SpeechSynthesizer.PARAM_AUDIO_RATE,
			SpeechSynthesizer.AUDIO_BITRATE_PCM)
		speechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0")
		speechSynthesizer.setParam(SpeechSynthesizer.PARAM_VOLUME, "5")
		speechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "5")
		speechSynthesizer.setParam(SpeechSynthesizer.PARAM_PITCH, "5")
		//初始化
		speechSynthesizer.initTts(TtsMode.ONLINE)

		// Assigned only after initTts returns, so the other calls never see a half-configured
		// instance.
		synthesizer = speechSynthesizer
	}

	fun speakOffline(
		context: Context,
		text: String,
		speaker: String = "0",
		volume: String = "5",
		speed: String = "5",
		pitch: String = "5",
		messageListener: MessageListener? = null,
	) {
		// Only the first call, or the first after release, initialises; later calls ignore the
		// context.
		if (synthesizer == null) {
			init(context)
		}

		synthesizer?.apply {
			// These values stay on the shared instance for later calls, because init's defaults
			// are applied only once.
			setParam(SpeechSynthesizer.PARAM_SPEAKER, speaker)
			setParam(SpeechSynthesizer.PARAM_VOLUME, volume)
			setParam(SpeechSynthesizer.PARAM_SPEED, speed)
			setParam(SpeechSynthesizer.PARAM_PITCH, pitch)
			val textPieces = splitTextByLength(text)

			// Example: 130 characters give pieces of 60, 60 and 10 with utterance IDs "0", "1" and
			// "2".
			val bagList = textPieces.mapIndexed { index, content ->
				SpeechSynthesizeBag().apply {
					setText(content)
					setUtteranceId(index.toString()) // 每个 Bag 设置唯一ID
				}
			}
			// The listener gets the piece count, 3 in that example, and replaces the one set in
			// init. When no listener is passed, the earlier one stays.
			if (messageListener != null) {
				messageListener.setLength(bagList.size)
				setSpeechSynthesizerListener(messageListener)
			}


			// 一次性传递所有 Bag
			batchSpeak(bagList)
		}

	}

	/**
	 * 按固定字符数（60）切分文本
	 * @param maxByteLength 未使用（默认120）
	 */
	private fun splitTextByLength(text: String, maxByteLength: Int = 120): List<String> {
		// Empty text yields an empty list.
		return text.chunked(60) // 60字符≈120字节（纯中文场景）
	}


	/**
	 * 计算文本的字节长度（支持中英文混合）
	 */
	private fun getByteLength(text: String): Int {
		// Example: "ab中" encodes to 4 bytes.
		val chars = Charset.forName("GBK") // 中文按2字节计算
		return text.toByteArray(chars).size
	}

	//释放
	fun release() {
		synthesizer?.release()
		// Clearing the field lets speakOffline initialise again.
		synthesizer = null
	}
	//暂停播放

	fun pause() {
		synthesizer?.pause()
	}



	// 继续播放

	fun resume() {
		synthesizer?.resume()
	}

	fun stop() {
		synthesizer?.stop()
	}

}
