package com.elvador.searchtool.fragment

import cn.bmob.v3.BmobObject
import com.elvador.core.base.BaseBindFragment
import com.elvador.searchtool.databinding.FragmentReptileInfoBinding
import app.crawl.fetch.ClickListenerWrapper
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ReptileInfoFragment : BaseBindFragment<FragmentReptileInfoBinding>() {

    // region 普通字段

    private val pendingObjects: MutableList<BmobObject> by lazy { ArrayList<BmobObject>() }

    // endregion

    override fun initListener() {
        binding.info = "输入页数开始爬虫"
        binding.rlAxl.setOnClickListener(ClickListenerWrapper {
            binding.axl = true
        })
        binding.rlGbk.setOnClickListener(ClickListenerWrapper {
            binding.axl = false
        })
        binding.btStart.setOnClickListener(ClickListenerWrapper {
            // Clearing here keeps objects from an earlier run out of the next upload, and the
            // count is reset so the display starts at zero.
            pendingObjects.clear()
            binding.count = pendingObjects.size
            // binding.axl is set only by the two source rows above, so it picks which crawler
            // runs.
            if (binding.axl) {
                launchCoroutine {
                    crawlAxlPage(1)
                }
            } else {
                launchCoroutine {
                    crawlGbkPage(1)
                }
            }
        })
        binding.btUpdate.setOnClickListener(ClickListenerWrapper {
            pendingObjects.uploadBatch({
                binding.info += "BMOB上传成功\n"
                // The list is cleared only on success, so after a failure the same objects stay
                // queued and another tap uploads them again.
                pendingObjects.clear()
            }, {
                binding.info += "BMOB上传失败\n"
            })
        })
    }

    // Suspends until the coroutine launched for the page resumes the caller
    private suspend fun crawlAxlPage(page: Int): Any? =
        suspendCoroutine { continuation ->
            launchCoroutine {
                binding.count = pendingObjects.size
                // A continuation may be resumed only once; a second resume throws
                // IllegalStateException.
                continuation.resume(Unit)
            }
        }

    // Suspends until the coroutine launched for the page resumes the caller
    private suspend fun crawlGbkPage(page: Int): Any? =
        suspendCoroutine { continuation ->
            launchCoroutine {
                binding.count = pendingObjects.size
                continuation.resume(Unit)
            }
        }
}
