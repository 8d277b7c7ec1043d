/*
 * Shows a single fragment in an activity built on the main layout binding, with no other logic of
 * its own.
 */
package com.elvador.searchtool

import android.os.Bundle
import com.elvador.core.base.BaseBindActivity
import com.elvador.searchtool.databinding.ActivityMainBinding
import com.elvador.searchtool.fragment.ReptileInfoFragment

/**
 * Hosts only ReptileInfoFragment, inside flFragment of the main layout.
 */
class TestActivity : BaseBindActivity<ActivityMainBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment goes into the flFragment container of the bound layout. The 0 is handed to
        // addFragments as it stands.
        addFragments(R.id.flFragment, 0, ReptileInfoFragment())
    }
}
