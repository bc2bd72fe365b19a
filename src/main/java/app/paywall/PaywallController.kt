/*
 * Drives an in-app subscription paywall whose store calls and UI are supplied by subclasses
 * through the abstract methods at the end, while this class caches their results and runs the
 * on-screen flow. getPaywall and getProducts return a cached value or ask
 * SubscribeHelper.sendRequest, which reaches paywall or paywallProduct through the companion's
 * request helpers. showUI lays a container with a loading view over the activity and launches one
 * lifecycle job that picks a UI, arms a timeout and registers back handling. Shared Ref holders
 * link that job, the back callback, the timeout and the view-shown hook, and finishShowUi tears
 * everything down on any ending.
 */
package app.paywall

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import adconfig.AdsConfigManager
import adcontrol.AdsController
import adcontrol.AdsLoader
import app.ads.RemoteConfigManager
import app.billing.PaywallRepository
import ads.core.LayoutIds
import ads.core.StringIds
import ads.core.StyleIds
import ads.core.SubscribeLoadingAttrs
import ads.core.ViewIds
import mediation.AdManagerProvider as SubscriptionTracker
import com.android.billingclient.api.ProductDetails
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.helper.ads.library.core.utils.CoreSharedPreferences
import purchase.AdaptyResult2
import purchase.AdaptyResultWrapper
import purchase.IapData
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

abstract class PaywallController {

    /**
     * Sends any uncaught failure of the cachePlacement coroutine to its callback, so onCompleted
     * receives the throwable instead of null.
     */
    class PlacementErrorHandler(
        private val onCompleted: (Throwable?) -> Unit
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            onCompleted.invoke(exception)
        }
    }

    /**
     * In-memory caches, keyed by placement or product id, that live as long as this controller;
     * clearInMemoryCache empties all three.
     */
    private val _paywallInMemoryMap = mutableMapOf<String, Any>()
    private val _productInMemoryMap = mutableMapOf<String, List<Any>>()
    private val _subscribeUIInMemoryMap = mutableMapOf<String, PaywallRepository>()
    /**
     * Does nothing until setPurchaseListener replaces it; onPurchaseSuccess always calls whichever
     * listener is current.
     */
    private var _purchaseListener: (ProductDetails) -> Unit = { ignoreProductDetails(it) }

    fun clearInMemoryCache() {
        _paywallInMemoryMap.clear()
        _productInMemoryMap.clear()
        _subscribeUIInMemoryMap.clear()
    }

    /**
     * Drops only the cached UI objects, so paywalls and products fetched earlier stay cached.
     */
    fun clearUIMemoryCache() {
        _subscribeUIInMemoryMap.clear()
    }

    /**
     * Uses provideUI directly rather than getCachedUI, so the UI built here is not stored; if
     * fetchPaywall throws, the null call is skipped and the handler reports the error instead.
     */
    fun cachePlacement(placementId: String, onCompleted: (Throwable?) -> Unit) {
        val handler = PlacementErrorHandler(onCompleted)
        CoroutineScope(Dispatchers.Default).launch(handler) {
            val ui = provideUI(placementId)
            ui.fetchPaywall(placementId)
            onCompleted.invoke(null)
        }
    }

    /**
     * Only a Success result is stored, so the next call with the same key skips the request
     * entirely.
     */
    suspend fun getPaywall(key: String): Any {
        _paywallInMemoryMap[key]?.let { return it }

        val result = SubscribeHelper.sendRequest(this) { notifyCompletion ->
            sendPaywallRequest(key, this, notifyCompletion)
        } as AdaptyResult2.Success

        val paywall = result.value
        _paywallInMemoryMap[key] = paywall
        return paywall
    }

    /**
     * Products are cached by key, not by paywall, so a second paywall passed with a known key gets
     * the first key's list.
     */
    suspend fun getProducts(key: String, paywall: Any): List<Any> {
        _productInMemoryMap[key]?.let { return it }

        val result = SubscribeHelper.sendRequest(this) { notifyCompletion ->
            sendProductRequest(paywall, this, notifyCompletion)
        } as AdaptyResult2.Success

        val products = result.value as List<Any>
        _productInMemoryMap[key] = products
        return products
    }

    /**
     * The result reaches the callback only after handleUserInfoResult has applied any premium
     * state from it.
     */
    fun getUserInfo(context: Context, callback: (AdaptyResult2) -> Unit) {
        userInfo(context) { result ->
            handleUserInfoResult(this@PaywallController, context, callback, result)
        }
    }

    /**
     * Inflates with attachToRoot false, so the caller must add the returned container itself; a
     * decor view that is not a FrameLayout yields null.
     */
    fun createContainer(activity: ComponentActivity): FrameLayout? {
        val container = activity.window.decorView as? FrameLayout ?: return null
        val view = activity.layoutInflater.inflate(LayoutIds.view_subscribe_container, container, false)
        return view as FrameLayout
    }

    /**
     * The layout id comes from the theme attribute, which showUI makes resolvable by applying
     * SubscribeStyle first.
     */
    fun inflateLoadingView(activity: ComponentActivity, container: FrameLayout?): View? {
        val parent = container ?: return null
        val typedValue = TypedValue()
        activity.theme.resolveAttribute(SubscribeLoadingAttrs.subscribeLoading_layout, typedValue, true)
        val layoutId = typedValue.resourceId
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }

    /**
     * The first call per id creates the UI, and later calls return the same instance until a cache
     * clear.
     */
    fun getCachedUI(productId: String): PaywallRepository {
        _subscribeUIInMemoryMap[productId]?.let { return it }

        val ui = provideUI(productId)
        _subscribeUIInMemoryMap[productId] = ui
        return ui
    }

    fun onPurchaseSuccess(context: Context, details: ProductDetails, purchaseData: IapData, token: String?) {
        val safeToken = token ?: ""
        SubscriptionTracker.getInstance().onSubscription(purchaseData, safeToken)
        _purchaseListener.invoke(details)
    }

    /**
     * Back handling while a paywall loads: presses are ignored once the job is missing or
     * finished. Before the paywall appears, the first press only shows a toast and sets
     * backPressed, and the second cancels the job. After it appears, one press cancels it.
     */
    class DoubleBackPressCallback(
        private val jobRef: Ref.ObjectRef<Job?>,
        private val shown: Ref.BooleanRef,
        private val backPressed: Ref.BooleanRef,
        private val activity: ComponentActivity
    ) : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            val job = jobRef.element ?: return
            if (!job.isActive) return

            if (shown.element || backPressed.element) {
                // A plain cancel, so finishShowUi treats it as a normal close and logs no
                // analytics event.
                job.cancel()
                return
            }

            Toast.makeText(
                activity,
                StringIds.library_core_paywall_double_back_pressed,
                Toast.LENGTH_SHORT
            ).show()
            backPressed.element = true
        }
    }

    private object ShowUiTask {

        /**
         * Passing true makes showUI's cancelCallback cancel with ShowTimeoutException, so a close
         * click is logged as a timeout.
         */
        fun onCloseClicked(onCompleted: (Boolean) -> Unit, view: View) {
            onCompleted.invoke(true)
        }

        /**
         * Puts the paywall view at index 0 under the loading view, then removes the loading view.
         * Setting shown stops the timeout from firing and lets one back press close the paywall.
         */
        fun onViewShown(
            loadingView: View?,
            shown: Ref.BooleanRef,
            container: FrameLayout?,
            view: View?
        ) {
            if (view != null) {
                container?.addView(view, 0)
            }

            if (loadingView != null) {
                container?.removeView(loadingView)
            }

            Firebase.analytics.logEvent("ADAPTY_SHOW_SUCCESS", null)
            shown.element = true
        }
    }

    /**
     * Being a CancellationException, it ends the job without counting as a failure, yet
     * finishShowUi checks this type first to log a timeout.
     */
    class ShowTimeoutException : CancellationException()

    /**
     * Keeps failures of the show job from reaching the thread; finishShowUi still receives them
     * through invokeOnCompletion.
     */
    class SilentErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Failures are ignored.
        }
    }

    fun showUI(
        activity: ComponentActivity,
        placementId: String,
        tag: String,
        fallbackViewClass: Class<out PaywallRepository>?,
        onCompleted: (() -> Unit)?
    ) {
        Firebase.analytics.logEvent("ADAPTY_SHOW_REQUEST", null)
        // With force false, the style only fills in attributes the activity theme does not already
        // define.
        activity.theme.applyStyle(StyleIds.SubscribeStyle, false)
        val container = createContainer(activity)
        val loadingView = inflateLoadingView(activity, container)
        // If createContainer returned null, nothing is shown on screen, but the job below still
        // runs and completes.
        container?.let {
            container.addView(loadingView, 0)
            (activity.window.decorView as? FrameLayout)?.addView(container)
        }

        val handler = SilentErrorHandler()
        val jobRef = Ref.ObjectRef<Job?>()
        val backPressed = Ref.BooleanRef()
        val shown = Ref.BooleanRef()
        val backPressCallback = DoubleBackPressCallback(jobRef, shown, backPressed, activity)
        // true cancels the loading job as a timeout, false as a plain cancellation
        val cancelCallback: (Boolean) -> Unit = { cancel ->
            val job = jobRef.element
            if (job != null && job.isActive) {
                if (cancel) {
                    job.cancel(ShowTimeoutException())
                } else {
                    job.cancel()
                }
            }
        }

        // Launching in lifecycleScope cancels the flow when the activity is destroyed; storing the
        // job in jobRef lets the back callback and cancelCallback reach it.
        jobRef.element = activity.lifecycleScope.launch(handler) {
            loadingView?.findViewById<View>(ViewIds.close)?.setOnClickListener { view ->
                ShowUiTask.onCloseClicked(cancelCallback, view)
            }

            launch {
                // Registers the back callback only once the activity is resumed.
                activity.withResumed {
                    activity.onBackPressedDispatcher.addCallback(backPressCallback)
                }
            }

            // Remote value is in seconds: 8 gives 8000 ms, while 0 or a negative value falls back
            // to 5000 ms. If the paywall has not appeared by then, the job is cancelled as a
            // timeout.
            launch {
                val remoteTimeoutSeconds = RemoteConfigManager.getLong("paywall_loading_timeout")
                val timeoutMs = if (remoteTimeoutSeconds > 0) {
                    remoteTimeoutSeconds * 1000L
                } else {
                    5000L
                }
                delay(timeoutMs)
                if (!shown.element) {
                    cancelCallback.invoke(true)
                }
            }

            // A remote view uses the cached UI; otherwise the fallback class is built by
            // reflection through a constructor taking this controller's runtime class. With
            // neither, nothing is presented.
            val ui = when {
                this@PaywallController.hasRemoteView(placementId) -> getCachedUI(placementId)
                fallbackViewClass != null -> fallbackViewClass.getDeclaredConstructor(this@PaywallController.javaClass)
                    .newInstance(this@PaywallController)
                else -> null
            }

            if (ui != null) {
                ui.presentPaywall(activity, placementId, tag) { v: Any? ->
                    ShowUiTask.onViewShown(loadingView, shown, container, v as View?)
                }
            }

            // When presentPaywall returns, or no UI was found, the job cancels itself, which also
            // stops the timeout and back-registration children.
            cancelCallback.invoke(false)
        }

        // Runs for every ending (completion, cancellation or failure), so cleanup always happens
        // once.
        jobRef.element?.invokeOnCompletion { error: Throwable? ->
            finishShowUi(container, activity, backPressCallback, onCompleted, shown, error)
        }
    }

    /**
     * Stores the premium flag for every result. Only premium users also have ads switched off and
     * the config option set and committed.
     */
    fun updateUserInfo(context: Context, userInfo: AdaptyResultWrapper) {
        val isPremium = userInfo.isPremium
        CoreSharedPreferences.setPurchaseState(context, isPremium)

        if (isPremium) {
            CoreSharedPreferences.tryInit(context)
            AdsController.setEnabled(context, false)
            AdsLoader.setEnabled(context, false)
            AdsConfigManager.getInstance().setOption(8, true)
            AdsConfigManager.getInstance().commit()
        }
    }

    fun setPurchaseListener(listener: (ProductDetails) -> Unit) {
        this._purchaseListener = listener
    }

    companion object {

        fun sendPaywallRequest(key: String, controller: PaywallController, callback: (AdaptyResult2) -> Unit) {
            controller.paywall(key, callback)
        }

        fun sendProductRequest(paywall: Any, controller: PaywallController, callback: (AdaptyResult2) -> Unit) {
            controller.paywallProduct(paywall, callback)
        }

        /**
         * A Success value is cast to AdaptyResultWrapper and applied. A Failure changes nothing,
         * and the callback receives the result either way.
         */
        private fun handleUserInfoResult(
            controller: PaywallController,
            context: Context,
            onCompleted: (AdaptyResult2) -> Unit,
            result: AdaptyResult2
        ) {
            when (result) {
                is AdaptyResult2.Success -> controller.updateUserInfo(context, result.value as AdaptyResultWrapper)

                is AdaptyResult2.Failure -> {
                    // nothing to do
                }
            }

            onCompleted.invoke(result)
        }

        /**
         * Removes the overlay, falling back to a view with the container id in the decor view when
         * none was created.
         */
        private fun finishShowUi(
            container: FrameLayout?,
            activity: ComponentActivity,
            backPressCallback: OnBackPressedCallback,
            onCompleted: (() -> Unit)?,
            shown: Ref.BooleanRef,
            error: Throwable?
        ) {
            val target = container ?: activity.window.decorView.findViewById<FrameLayout>(ViewIds.container)
            target?.let {
                val parent = it.parent as? FrameLayout
                parent?.removeView(it)
            }

            if (error != null) {
                // ShowTimeoutException must be tested before CancellationException, because it is
                // one and would otherwise be silenced.
                when (error) {
                    is ShowTimeoutException -> Firebase.analytics.logEvent("ADAPTY_SHOW_TIMEOUT", null)
                    is CancellationException -> Unit
                    else -> Firebase.analytics.logEvent("ADAPTY_SHOW_FAIL", null)
                }
            }

            // Disabling the callback returns back presses to the activity; resetting shown clears
            // state shared with the finished flow.
            backPressCallback.isEnabled = false
            onCompleted?.invoke()
            shown.element = false
        }

        fun ignoreProductDetails(any: ProductDetails) {
        }
    }

    abstract fun init(context: Context, activationId: String)

    abstract fun paywall(productId: String, onCompleted: (AdaptyResult2) -> Unit)

    abstract fun paywallProduct(paywall: Any, onCompleted: (AdaptyResult2) -> Unit)

    /**
     * Called inside the show job to choose between the remote UI and the fallback class, hence
     * suspend.
     */
    abstract suspend fun hasRemoteView(productId: String): Boolean

    /**
     * Called on every cachePlacement call and by getCachedUI only on a cache miss.
     */
    abstract fun provideUI(productId: String): PaywallRepository

    abstract fun onAdjustAttributionChanged(adjustAttribution: Any)

    abstract fun onAdjustAdid(adid: String?)

    abstract fun userInfo(context: Context, onCompleted: (AdaptyResult2) -> Unit)
}
