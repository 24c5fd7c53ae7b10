/*
 * Shows a three-page pager of chapter lists whose tabs, header buttons and sort button drive
 * whichever page is current. The views are bound first, and setup is deferred until the activity
 * view runs the posted work. Pages talk back through pageCallbacks, which are looked up by the
 * pager's current position. A reselected tab sends onEnabledChanged(true) to the current page's
 * callback, and the sort button sends onInitRequested. The sort button is hidden only on the third
 * page.
 */
package org.greenrobot.quranrepo.activities

import adapters.TitledPagerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import base.BaseActivity
import app.callbacks.ConsentListener
import com.google.android.material.tabs.TabLayout
import app.ui.binding2.FavChaptersTabButtonBinding
import app.ui.binding2.ReaderIndexTabBinding
import app.ui.binding2.ReaderPagerBinding
import listeners.SimpleTabSelectedListener
import app.reader2.ChaptersLinearListFragment
import app.reader2.FavouriteChaptersGridFragment
import app.reader2.FavouriteChaptersListFragment
import app.resources.LayoutIds
import app.resources.ResourceIds2

class ActivityReaderIndexPage : BaseActivity() {
    private lateinit var binding: ReaderPagerBinding
    /**
     * Looked up by pager position, so callbacks must be added in page order, one per page;
     * position 0 maps to the first one added.
     */
    private val pageCallbacks: MutableList<ConsentListener> = ArrayList()

    override fun getLayoutResId() = LayoutIds.activity_reader_index_page
    override fun onContentViewCreated(activityView: View, bundle: Bundle?) {
        this.binding = ReaderPagerBinding.bind(activityView)
        activityView.post { setupViews() }
    }

    private fun setupViews() {
        setupClickListeners()
        // The pager must have its adapter before the tabs are set up, because configureTab reads
        // page titles from viewPager2.adapter.
        setupPager()
        setupTabs()
        setupActionButton()
    }

    private fun setupClickListeners() {
        binding.header.back.setOnClickListener { finish() }
        binding.header.search.setOnClickListener {
            startActivity(Intent(this@ActivityReaderIndexPage, ActivitySearch::class.java))
        }
    }

    private fun setupActionButton() {
        binding.sort.visibility = View.VISIBLE
        binding.sort.setOnClickListener { handleCurrentPageAction() }
    }


    private fun setupTabs() {
        // The setup callback is set before attachViewPager so that it is in place when the pager
        // is attached.
        binding.header.readerTabLayout.setTabSetupCallback { viewPager2, tab, pos ->
            configureTab(viewPager2, tab, pos)
        }
        binding.header.readerTabLayout.attachViewPager(binding.viewPager)

        // Listen for tab selection
        binding.header.readerTabLayout.addOnTabSelectedListener(object : SimpleTabSelectedListener() {

            // Only a reselect notifies the page; a first selection only changes the page.
            override fun onTabReselected(tab: TabLayout.Tab) {
                notifyPageSelected()
            }
        })
    }

    private fun configureTab(viewPager2: ViewPager2, tab: TabLayout.Tab, pos: Int) {
        val inflater = LayoutInflater.from(this)

        // Position 2 is the favourites list page, which has an empty title, so it gets the
        // favourites button view instead of a text label.
        if (pos == 2) {
            val favButton = FavChaptersTabButtonBinding.inflate(inflater)
            tab.setCustomView(favButton.root)
        } else {
            val tabBinding = ReaderIndexTabBinding.inflate(inflater)
            // If the adapter is not a TitledPagerAdapter, the safe cast yields null and the title
            // is left empty.
            tabBinding.tabTitle.text = (viewPager2.adapter as? TitledPagerAdapter)?.getPageTitle(pos)
            tab.setCustomView(tabBinding.root)
        }
    }

    private fun setupPager() {
        val adapter = TitledPagerAdapter(this)

        adapter.addFragment(
            FavouriteChaptersGridFragment.newInstance(),
            getString(ResourceIds2.strTitleReaderChapters2)
        )

        adapter.addFragment(
            ChaptersLinearListFragment.newInstance(),
            getString(ResourceIds2.strTitleReaderJuz2)
        )

        adapter.addFragment(
            FavouriteChaptersListFragment(),
            ""
        )

        binding.viewPager.apply {
            this.adapter = adapter
            // With the limit equal to itemCount (3), every page stays created, not just its
            // neighbours.
            this.offscreenPageLimit = adapter.itemCount
            // Child 0 of a ViewPager2 is its inner RecyclerView; this turns off the overscroll
            // edge effect.
            getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    if (position == 2) {
                        // hide sort button
                        binding.sort.visibility = View.GONE
                    } else {
                        binding.sort.visibility = View.VISIBLE
                    }
                }
            })
        }
    }

    private fun notifyPageSelected() {
        val currentPos = binding.viewPager.currentItem
        // Throws IndexOutOfBoundsException if fewer callbacks than currentItem + 1 have been
        // added.
        pageCallbacks[currentPos].onEnabledChanged(true)
    }

    fun addPageCallback(callback: ConsentListener) {
        pageCallbacks.add(callback)
    }

    private fun handleCurrentPageAction() {
        val currentPage = binding.viewPager.currentItem
        // The sort button is hidden on page 2, so here currentPage is 0 or 1.
        pageCallbacks[currentPage].onInitRequested(this)
    }
}
