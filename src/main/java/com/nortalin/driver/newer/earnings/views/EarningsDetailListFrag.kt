/*
 * Hosts one RecyclerView of earnings and serves as the IEarningsDetailListView for its presenter.
 * The presenter and isForMoney are set only through newInstance, not through fragment arguments. A
 * fragment recreated by the system therefore has no presenter, and onViewCreated stops early.
 * Otherwise it sets a vertical layout manager and hands itself to presenter.viewCreated. The
 * remaining view methods only toggle visibility or feed the adapter.
 */
package com.nortalin.driver.newer.earnings.views

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nortalin.driver.databinding.FragEarningsDetailListBinding
import com.nortalin.driver.newer.common.view.BaseFragment
import com.nortalin.driver.newer.earnings.model.Earning
import com.nortalin.driver.newer.earnings.presenters.earnings.EarningsDetailListPresenter
import com.nortalin.driver.presenters.iviews.IEarningsDetailListView

class EarningsDetailListFrag : BaseFragment(), IEarningsDetailListView {
    private lateinit var binding: FragEarningsDetailListBinding
    private var adapter: EarningsDetailListAdapter? = null
    private lateinit var presenter: EarningsDetailListPresenter
    private var isForMoney = true

    companion object {
        fun newInstance(presenter: EarningsDetailListPresenter, isForMoney: Boolean) =
            EarningsDetailListFrag().apply {
                this.presenter = presenter
                this.isForMoney = isForMoney
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // With no container, no binding is inflated and the base class's view is returned.
        if (group == null) return super.onCreateView(inflater, group, bundle)

        binding = FragEarningsDetailListBinding.inflate(inflater, group, false)

        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Fragment restored by the system without a presenter
        if (!::presenter.isInitialized) return

        binding.rvListEarningsDetailList.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )

        presenter.viewCreated(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showData(earnings: ArrayList<Earning>) {
        // The first call builds the adapter over this list. Later calls only notify, so the
        // adapter keeps reading the first list and shows only changes made to that same object.
        if (adapter == null) {
            adapter = EarningsDetailListAdapter(
                presenter,
                earnings,
                isForMoney
            ).also { a ->
                binding.rvListEarningsDetailList.adapter = a
            }
        } else {
            adapter?.notifyDataSetChanged()
        }
    }
    override fun showEmptyView() {
        // hideLoading only makes the list visible again, so it doesn't hide the empty container
        // shown here.
        binding.rvListEarningsDetailList.visibility = View.GONE
        binding.llEmptyContainerEarningsDetailList.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.rvListEarningsDetailList.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showLoading() {
        binding.rvListEarningsDetailList.visibility = View.GONE
    }
}
