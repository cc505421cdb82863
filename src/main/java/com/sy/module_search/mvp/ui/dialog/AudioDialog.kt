/*
 * A bottom-anchored popup that runs one speech-recognition session at a time and hands the
 * recognized text to a caller-supplied callback. Once the layout is inflated, the dialog wires its
 * close and retry buttons and builds a MyRecognizer. The recognizer's status messages are posted
 * to a main-looper Handler and routed through handleMsg, which drives the SDKAnimationView and the
 * title text. Showing the popup starts a session, and tapping the mic icon starts another. A
 * successful result goes to listener and the popup dismisses itself, while release() is left for
 * the owner to call.
 */
package com.sy.module_search.mvp.ui.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.baidu.aip.asrwakeup3.core.mini.AutoCheck
import com.baidu.aip.asrwakeup3.core.recog.MyRecognizer
import com.baidu.aip.asrwakeup3.core.recog.RecogResult
import com.baidu.aip.asrwakeup3.core.recog.listener.IRecogListener
import com.baidu.aip.asrwakeup3.core.recog.listener.MessageStatusRecogListener
import com.baidu.aip.asrwakeup3.core.recog.listener.StatusRecogListener
import com.baidu.aip.asrwakeup3.core.util.AuthUtil
import com.jess.arms.utils.LogUtils.debugLongInfo
import com.sy.commonsdk.util.GsonUtils
import com.sy.commonsdk.util.SpanUtils
import com.sy.module_search.R
import com.sy.module_search.mvp.ui.view.SDKAnimationView

import razerdp.basepopup.BasePopupWindow

class AudioDialog(context: Context) : BasePopupWindow(context) {

    /**
     * Assigned only in initAudio, during content-view creation; start() dereferences it with !!,
     * so start() must not run before that.
     */
    private var myRecognizer: MyRecognizer? = null

    init {
        debugLongInfo("init")
        setBackPressEnable(false) //设置不能使用返回键退出
        setOutSideDismiss(false) //点击外部不关闭
        setPopupGravity(Gravity.BOTTOM)
    }

    /**
     * Every later UI update looks views up through this reference with ?., so those updates are
     * no-ops while it is null.
     */
    private var mView: View? = null

    override fun onCreateContentView(): View {
        debugLongInfo("onCreateContentView")
        mView = View.inflate(context, R.layout.search_dialog_audio, null)
        // Must follow the assignment above, because init() works inside mView?.run and would
        // otherwise do nothing.
        init()
        return mView!!.rootView
    }

    private fun init() {
        mView?.run {
            // 设置高亮
            SpanUtils.with(this.findViewById<TextView>(R.id.tv_search_hint_dialog)).append("你可以试试这样说:  ")
                .append("优待卡/长者长寿金/长者饭堂")
                .setForegroundColor(ContextCompat.getColor(context, R.color.public_accent_reduce)).create()
            //關閉/重試
            this.findViewById<ImageView>(R.id.iv_search_close_dialog).setOnClickListener {
                dismiss()
            }
            // Retry: swaps the mic icon for the animation view and opens a fresh recognition
            // session with the same recognizer.
            this.findViewById<ImageView>(R.id.iv_search_audio_dialog).setOnClickListener {
                mView?.findViewById<ImageView?>(R.id.iv_search_audio_dialog)?.visibility = View.GONE
                mView?.findViewById<SDKAnimationView?>(R.id.av_search_dialog)?.visibility = View.VISIBLE
                start()
            }
            // Runs once per content-view creation, so each inflated layout gets its own recognizer
            // instance.
            initAudio()
        }
    }

    private fun initAudio() {
        val listener: IRecogListener = object : StatusRecogListener() {
            override fun onAsrReady() {
                super.onAsrReady()
            }

            override fun onAsrBegin() {
                super.onAsrBegin()
            }

            override fun onAsrEnd() {
                super.onAsrEnd()
            }

            override fun onAsrPartialResult(results: Array<String>, recogResult: RecogResult) {
                super.onAsrPartialResult(results, recogResult)
            }

            override fun onAsrFinalResult(results: Array<String>, recogResult: RecogResult) {
                super.onAsrFinalResult(results, recogResult)
            }

            override fun onAsrFinish(recogResult: RecogResult) {
                super.onAsrFinish(recogResult)
            }

            override fun onAsrFinishError(
                errorCode: Int, subErrorCode: Int, descMessage: String,
                recogResult: RecogResult
            ) {
                super.onAsrFinishError(errorCode, subErrorCode, descMessage, recogResult)
            }

            override fun onAsrLongFinish() {
                super.onAsrLongFinish()
            }

            override fun onAsrVolume(volumePercent: Int, volume: Int) {
                super.onAsrVolume(volumePercent, volume)
                mView?.findViewById<SDKAnimationView?>(R.id.av_search_dialog)?.setCurrentDBLevelMeter(volume.toFloat())
            }

            override fun onAsrAudio(data: ByteArray, offset: Int, length: Int) {
                super.onAsrAudio(data, offset, length)
            }

            override fun onAsrExit() {
                super.onAsrExit()
            }

            override fun onAsrOnlineNluResult(nluResult: String) {
                super.onAsrOnlineNluResult(nluResult)
            }

            override fun onOfflineLoaded() {
                super.onOfflineLoaded()
            }

            override fun onOfflineUnLoaded() {
                super.onOfflineUnLoaded()
            }
        }

        // 事件管理器
        myRecognizer = MyRecognizer(context, MessageStatusRecogListener(object : Handler(Looper.getMainLooper()) {
            // The Handler is bound to the main looper, so every view change made in handleMsg
            // happens on the UI thread.
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                handleMsg(msg)
            }
        }))
    }

    private fun handleMsg(msg: Message) { // 處理MessageStatusRecogListener中的狀態回調
        debugLongInfo("handleMsg what=${msg.what} arg1=${msg.arg1} arg2=${msg.arg2} obj=${msg.obj}")
        // Status codes not listed below are only logged.
        when (msg.what) {
            StatusRecogListener.STATUS_READY -> mView?.findViewById<SDKAnimationView?>(R.id.av_search_dialog)?.startPreparingAnimation()
            StatusRecogListener.STATUS_SPEAKING -> mView?.findViewById<SDKAnimationView?>(R.id.av_search_dialog)?.startRecordingAnimation()
            StatusRecogListener.STATUS_RECOGNITION -> mView?.findViewById<SDKAnimationView?>(R.id.av_search_dialog)?.resetAnimation()
            StatusRecogListener.STATUS_FINISHED ->
                if (msg.arg2 == 1) {
                    val s = msg.obj.toString()
                    if (s.contains("错误码：")) {
                        // On error the mic icon comes back so the user can retry, and the
                        // animation is hidden but keeps its layout space.
                        mView?.findViewById<ImageView?>(R.id.iv_search_audio_dialog)?.visibility = View.VISIBLE
                        mView?.findViewById<SDKAnimationView?>(R.id.av_search_dialog)?.visibility = View.INVISIBLE
                        if (s.contains("Network is not available")) {
                            mView?.findViewById<TextView?>(R.id.tv_search_title_diaog)?.text = "网络连接失败"
                        }
                    } else {
                        mView?.findViewById<TextView?>(R.id.tv_search_title_diaog)?.text = s
                        // The callback receives the text before dismiss(), so it runs while the
                        // dialog's views still exist.
                        listener(s)
                        dismiss()
                    }
                }
            // Message 20 carries a numeric string in obj; toFloat() throws NumberFormatException
            // if the text is not a number.
            20 -> {
                val dbLevel = msg.obj.toString()
                debugLongInfo("dbLevel" + dbLevel)
                mView?.findViewById<SDKAnimationView?>(R.id.av_search_dialog)?.setCurrentDBLevelMeter(
                    dbLevel.toFloat())
            }
            // Message 21 puts its obj text straight into the title.
            21 -> mView?.findViewById<TextView?>(R.id.tv_search_title_diaog)?.text = msg.obj.toString()
        }
    }

    private fun start() {
        // Auth parameters are copied first, so the volume flag set after them overrides any
        // same-named key they contain.
        val params: MutableMap<String, Any> = LinkedHashMap()
        val auth = AuthUtil.getParam()
        params.putAll(auth)
        params["accept-audio-volume"] = true

        // The AutoCheck callback only reacts to what == 100, where obj is the AutoCheck itself;
        // the error message is read under that object's lock and only logged.
        val helper = AutoCheck(context, object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // 处理AutoCheck的返回信息
                if (msg.what == 100) {
                    val autoCheck = msg.obj as AutoCheck
                    synchronized(autoCheck) {
                        val message = autoCheck.obtainErrorMessage()
                        debugLongInfo("start" + msg.toString())
                    }
                }
            }
        }, false)
        // 检查识别参数与运行环境
        helper.checkAsr(params)

        myRecognizer!!.start(params)
    }

    /**
     * Does nothing if no recognizer was ever created; otherwise the owner calls it when the dialog
     * is no longer needed.
     */
    fun release() {
        myRecognizer?.release()
    }

    override fun showPopupWindow() {
        debugLongInfo("showPopupWindow")
        super.showPopupWindow()
        debugLongInfo("supershowPopupWindow")
        // Each show starts a new session, and only then switches the animation to its initializing
        // state.
        start()
        mView?.findViewById<SDKAnimationView?>(R.id.av_search_dialog)?.startInitializingAnimation()
    }

    //外部监听
    var listener: (String) -> Unit = {}
}
