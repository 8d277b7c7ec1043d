/*
 * Base class for data-binding fragments. onCreateView reads the subclass's generic argument, finds
 * that class's static inflate(LayoutInflater, ViewGroup, boolean) and calls it by reflection.
 * onViewCreated then runs pending bindings and calls initView, initListener and initData. onResume
 * reports DATA_REFRESH on the first resume of each view and DATA_RESUME after that, and
 * onDestroyView resets the flag. showLoading and dismissLoading pass through to the host when it
 * is a BaseActivity.
 */
package com.elvador.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.elvador.core.state.DataState
import java.lang.reflect.ParameterizedType

abstract class BaseBindFragment<B : ViewDataBinding> : Fragment() {

    lateinit var binding: B

    private var isFirstResume = true

    /**
     * Throws if the fragment is not attached or its host is not a BaseActivity.
     */
    val baseActivity: BaseActivity get() = requireActivity() as BaseActivity

    val hostActivity: BaseActivity get() = baseActivity

    fun getTargetActivity(): BaseActivity = baseActivity

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding class is the first generic type argument of the direct superclass.
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        // The direct superclass must be parameterized with a concrete binding class. A deeper
        // subclass whose direct superclass has no type argument fails the ParameterizedType cast
        // above.
        val method = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        // The binding is not attached to the container (false); the fragment manager adds the
        // returned root itself.
        binding = method.invoke(null, inflater, container, false) as B
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.executePendingBindings()
        initView()
        initListener()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // E.g. opened: DATA_REFRESH; paused and resumed with the same view: DATA_RESUME.
        onDataState(if (isFirstResume) DataState.DATA_REFRESH else DataState.DATA_RESUME)
        isFirstResume = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A section fragment kept for the process gets a new view when it is added again: its first resume is a refresh.
        isFirstResume = true
    }

    open fun initView() {}

    open fun initListener() {}

    open fun initData() {}

    open fun onDataState(dataState: DataState) {}

    /**
     * Does nothing when detached or when the host is not a BaseActivity, unlike baseActivity,
     * which throws.
     */
    fun showLoading() {
        (activity as? BaseActivity)?.showLoading()
    }

    fun dismissLoading() {
        (activity as? BaseActivity)?.hideLoading()
    }
}
