package com.ex.videosdk.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.lanmelor.videosdk.ViewModelClassUtil

/**
 * Activity base of the module: inflates the binding named by the first type argument (its static
 * inflate(LayoutInflater)), creates the view model named by the second, then runs initView,
 * initClick and createObserver, and shows/dismisses loading on the view model's loading events.
 */
abstract class BaseVmActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var viewBinding: VB

    lateinit var mViewModel: VM

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    open fun initClick() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = createViewBinding()
        setContentView(viewBinding.root)
        mViewModel = ViewModelProvider(this)[ViewModelClassUtil.getVmClass<VM>(this)]
        initView(savedInstanceState)
        initClick()
        createObserver()
        mViewModel.loadingChange.showDialog().observe(this) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog().observe(this) { dismissLoading() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewBinding(): VB {
        var type: Class<*>? = javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is java.lang.reflect.ParameterizedType) {
                val vb = generic.actualTypeArguments[0]
                if (vb is Class<*> && ViewBinding::class.java.isAssignableFrom(vb)) {
                    return vb.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
                }
            }
            type = type.superclass
        }
        throw IllegalStateException("no binding type argument on " + javaClass.name)
    }
}
