/*
 * Hosts a bridge source view of type T inside a fragment and relays the fragment's lifecycle to
 * registered SourceLifecycleCallback listeners through one CompositeListener. It keeps one state
 * Bundle, taken from the first non-null saved state or lazily from the arguments, and merges it
 * back when the fragment saves state. Event controllers are created on demand per integer channel.
 * View additions and removals are moved onto the main thread before they touch the source view's
 * parent.
 */
package com.bratetia.auth.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseBridgeFragment<T extends View> extends Fragment implements BridgeSource, UiController {
    public static final String BUNDLE_KEY_SOURCE_HOST = "bundle_key_source_host";
    private static final String BUNDLE_KEY_SOURCE_DATA = "bundle_key_source_data";
    protected String mSourceHost;
    protected T mSourceView;
    protected CompositeListener mBridgeLifecycleCallBack;
    protected Object mResumeParam;
    protected Bundle mSavedInstanceState;
    /**
     * Keyed by channel number; entries are created lazily by eventController(int) and are not
     * removed anywhere in this class.
     */
    public final SparseArray<EventController> mEventController = new SparseArray<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps only the first non-null bundle seen, so a value set here, in onViewCreated or by
        // sourceBundle() is not replaced later.
        if (null == mSavedInstanceState && null != savedInstanceState) {
            mSavedInstanceState = savedInstanceState;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (null == mSavedInstanceState && null != savedInstanceState) {
            mSavedInstanceState = savedInstanceState;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The retained bundle is copied into outState before super, so the restored fragment gets
        // it back in onCreate; an empty bundle adds nothing.
        if (null != mSavedInstanceState && !mSavedInstanceState.isEmpty()) {
            outState.putAll(mSavedInstanceState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mBridgeLifecycleCallBack != null) {
            mBridgeLifecycleCallBack.onStart(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBridgeLifecycleCallBack != null) {
            // The pending resume parameter is delivered once and then cleared, so a second resume
            // passes null; with no listener registered it stays set for a later resume.
            mBridgeLifecycleCallBack.onCreateWithData(this, mResumeParam);
            mResumeParam = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBridgeLifecycleCallBack != null) {
            mBridgeLifecycleCallBack.onPause(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mBridgeLifecycleCallBack != null) {
            mBridgeLifecycleCallBack.onStop(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBridgeLifecycleCallBack != null) {
            mBridgeLifecycleCallBack.onCreate(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBridgeLifecycleCallBack != null) {
            mBridgeLifecycleCallBack.onDestroy(this);
        }
    }

    @Override
    public Context context() {
        return requireContext();
    }

    @Override
    public UiController uiController() {
        return this;
    }

    @Override
    public EventSender eventSender() {
        // A new sender is built on each call, wrapping this source and the executor the subclass
        // supplies.
        return new BridgeSourceEventSender(this, getBridgeJSExecutor());
    }

    @Override
    public View sourceView() {
        return mSourceView;
    }

    @Override
    public EventController eventController() {
        return eventController(0);
    }

    /**
     * Returns the controller for the channel, creating and storing an EventDispatcher on first
     * use; eventController() uses channel 0.
     */
    public EventController eventController(int channel) {
        EventController controller = mEventController.get(channel);
        if (null == controller) {
            controller = new EventDispatcher();
            mEventController.put(channel, controller);
        }
        return controller;
    }

    @Override
    public void registerSourceLifecycleCallback(SourceLifecycleCallback listener) {
        // The composite is created on first registration; until then the lifecycle callbacks above
        // skip forwarding because of their null checks.
        if (mBridgeLifecycleCallBack == null) {
            mBridgeLifecycleCallBack = new CompositeListener();
        }
        mBridgeLifecycleCallBack.addListener(listener);
    }

    public void unregisterSourceLifecycleCallback(SourceLifecycleCallback listener) {
        if (null != mBridgeLifecycleCallBack) {
            mBridgeLifecycleCallBack.removeListener(listener);
        }
    }

    public Bundle sourceBundle() {
        if (null == mSavedInstanceState) {
            // Falls back to the arguments bundle itself, or a new empty bundle, and caches it, so
            // later calls and onSaveInstanceState work on that same object.
            mSavedInstanceState = (null == this.getArguments() ? new Bundle() : this.getArguments());
        }
        return mSavedInstanceState;
    }

    @Override
    public String sourceHost() {
        // Caches the host read from the arguments; when none is found an empty string is returned
        // instead of null.
        if (null == mSourceHost & null != getArguments()) {
            mSourceHost = getArguments().getString(BUNDLE_KEY_SOURCE_HOST);
        }
        return null == mSourceHost ? "" : mSourceHost;
    }

    public void addView(View child, ViewGroup.LayoutParams layoutParams) {
        // On the main thread the add is posted rather than run inline, and only when the child has
        // no parent yet; other threads re-enter this method on the UI thread, and the call is
        // dropped if the fragment has no activity.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (child.getParent() == null) {
                MainThreadExecutor.getInstance().execute(() -> ((ViewGroup) mSourceView.getParent()).addView(child, layoutParams));
            }
        } else {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> addView(child, layoutParams));
            }
        }
    }

    public void removeView(View child) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // On the main thread removal runs immediately, and only when the source view's parent
            // is a ViewGroup.
            ViewParent parent = mSourceView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(child);
            }
        } else {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> removeView(child));
            }
        }
    }

    /**
     * Supplies the executor that eventSender() wraps.
     */
    public abstract TokenCallback getBridgeJSExecutor();
}
