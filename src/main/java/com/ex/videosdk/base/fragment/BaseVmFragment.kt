/*
 * Generic fragment base that builds its ViewBinding and ViewModel from the subclass's type
 * arguments and runs a fixed setup sequence. onAttach stores the host activity and onCreateView
 * inflates VB by reflection. onViewCreated then picks a fragment- or activity-scoped VM and calls
 * initView, initClick, createObserver, the loading-observer wiring and initData, in that order.
 * The first onResume after each view creation runs lazyLoadData once and starts forwarding network
 * state changes.
 */
package com.ex.videosdk.base.fragment

import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.lanmelor.videosdk.ViewModelClassUtil
import com.zjch.common.network.manager.NetState
import com.zjch.common.network.manager.NetworkStateManager
import java.io.Serializable
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

abstract class BaseVmFragment<VB : ViewBinding, VM : BaseViewModel> :
    Fragment(), Serializable {
    lateinit var mActivity: AppCompatActivity

    /* VB */
    lateinit var viewBinding: VB

    //验证viewBinding是否被初始化
    fun checkViewBindingIsInit() = ::viewBinding.isInitialized

    /* 加载view */
    abstract fun showLoading(message: String = "请求网络中...")

    /* 关闭加载view */
    abstract fun dismissLoading()

    private val handler = Handler()

    /* VM */
    lateinit var mViewModel: VM
    private fun createViewModel(): VM {
        return ViewModelProvider(this)[ViewModelClassUtil.getVmClass(this)]
    }

    private fun createNavViewModel(): VM {
        // Scoped to the host activity, so fragments of that activity asking for the same class
        // share one instance; mActivity must already be set by onAttach.
        return ViewModelProvider(mActivity)[ViewModelClassUtil.getVmClass(this)]
    }

    /* 是否第一次加载 */
    var isFirst: Boolean = true

    /* 是否使用共享VM */
    abstract fun isNavigation(): Boolean

    open fun lazyLoadTime(): Long {
        return 0
    }

    /*网络状态变化监听*/
    open fun onNetworkStateChanged(netState: NetState) {
    }

    abstract fun lazyLoadData()

    private fun onVisible() {
        // While onResume runs the fragment's state is still STARTED, since RESUMED is recorded
        // only after it returns; isFirst limits this block to the first resume after each
        // onViewCreated.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            lazyLoadData()
            // Anything delivered while isFirst is still true, before it is cleared just below, is
            // ignored, so only later states reach onNetworkStateChanged; the observer goes away
            // with the view.
            NetworkStateManager.Holder.getInstance().getNetworkState().observe(viewLifecycleOwner) { netState ->
                if (!isFirst) onNetworkStateChanged(netState)
            }
            isFirst = false
        }
    }

    abstract fun createObserver()

    open fun initData() {

    }

    open fun initClick() {

    }

    abstract fun initView(savedInstanceState: Bundle?)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset on each new view, so lazyLoadData runs again after the view is recreated.
        isFirst = true
        mViewModel = if (isNavigation()) {
            createNavViewModel()
        } else {
            createViewModel()
        }
        initView(savedInstanceState)
        initClick()
        // Runs after initView so observers can use the views it set up.
        createObserver()
        registorDefUIChange()
        initData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    // 通过反射调用VB的静态inflate方法创建viewBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val type = javaClass.genericSuperclass
        // Only the direct superclass is read, so the concrete fragment must pass its binding class
        // as the first type argument, as in class X : BaseFragment<XBinding, XVm>(); an extra
        // generic layer in between makes this cast fail.
        val vbType = (type as ParameterizedType).actualTypeArguments[0] as Class<*>
        // Matches the static inflate(LayoutInflater, ViewGroup?, boolean) of generated bindings;
        // Boolean::class.java is the primitive boolean.
        val inflate : Method = vbType.getMethod("inflate",LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        Log.e("BindingTest","onCreateView "+vbType.name)
        // Null receiver because inflate is static; false leaves attaching the view to the fragment
        // manager.
        viewBinding= inflate.invoke(null,inflater,container,false) as VB
        return viewBinding?.root
    }

    private fun registorDefUIChange() {
        mViewModel.loadingChange.showDialog().observe(viewLifecycleOwner) {
            showLoading(it)
        }

        mViewModel.loadingChange.dismissDialog().observe(viewLifecycleOwner) {
            dismissLoading()
        }
    }

    /**
     * 添加LiveData消息变化监听，请求接口过程中弹窗
     *
     * @param viewModels Array<out BaseViewModel>
     */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // Uses the fragment itself as owner, so these observers last until the fragment is
        // destroyed rather than its view.
        viewModels.forEach { vm ->
            vm.loadingChange.showDialog().observe(this) {
                showLoading(it)
            }
            vm.loadingChange.dismissDialog().observe(this) {
                dismissLoading()
            }
        }
    }

    /**
     * 快速创建viewModel   三种获取viewModel的方式
     * 1.by lazy
     * 2.lateinit var
     * 3.在函数内部创建，不需要lateinit修饰
     * （2/3可以是用于未知类型时，或需要参数时）
     * @param vm 需要创建的viewModel
     * @return T
     */
    fun <T : BaseViewModel> createViewModel(vm: Class<T>): T {
        // Fragment-scoped, so each call with the same class returns this fragment's one instance.
        return ViewModelProvider(this)[vm]
    }

    fun isLocServiceEnable(context: Context): Boolean {
        val locationManager: LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // True when either the GPS or the network provider is enabled.
        return gps || network
    }

}
