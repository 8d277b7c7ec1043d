/*
 * Sets up a data-binding activity in a fixed order. onCreate creates the lazy binding through
 * BindingInflater, sets its root as the content view and ties it to this lifecycle. It then calls
 * initView, initListener and initData, and ends with onDataState(DATA_REFRESH). Subclasses
 * override these hooks. addFragments and showFragment switch fragments in one container by hiding
 * and showing them, never replacing them.
 */
package com.elvador.core.base

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.binding.BindingInflater
import com.elvador.core.state.DataState

abstract class BaseBindActivity<B : ViewDataBinding> : BaseActivity() {

    /**
     * binding and viewBinding return the same lazy instance, which is first built at
     * setContentView unless something reads it earlier.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: B by lazy { BindingInflater(this).invoke() as B }

    val viewBinding: B get() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        // The first binding pass runs before init*, so it cannot replace listeners they set.
        binding.executePendingBindings()
        initView()
        initListener()
        initData()
        onDataState(DataState.DATA_REFRESH)
    }

    open fun initView() {}

    open fun initListener() {}

    open fun initData() {}

    open fun onDataState(dataState: DataState) {}

    /**
     * Adds all fragments to the container in one transaction and hides all but fragments[showIndex].
     */
    fun addFragments(@IdRes containerId: Int, showIndex: Int, vararg fragments: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { index, fragment ->
            transaction.add(containerId, fragment)
            // E.g. three fragments with showIndex 1: all three are added and fragments 0 and 2 are
            // hidden. A showIndex outside 0..2 leaves all of them hidden.
            if (index != showIndex) transaction.hide(fragment)
        }
        transaction.commit()
    }

    fun showFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // Hides every fragment this manager holds other than the target, not just the ones passed
        // to addFragments.
        supportFragmentManager.fragments.forEach {
            if (it != fragment) transaction.hide(it)
        }
        transaction.show(fragment).commit()
    }
}
