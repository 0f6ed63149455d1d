/*
 * Lists all chats in a recycler view and handles the row actions the adapter reports through
 * ChatListener. setupRecyclerView must run before observeMessages, because each emission of
 * allidsLiveData is submitted to the lateinit adapter it creates. Non-empty emissions also show or
 * hide the host's native ad card; deletes run on a background thread and favorite changes show a
 * toast.
 */
package com.app.unseen.ui.fragments

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatListAdapter
import app.chat.fragments.BaseChatFragment
import app.favorites.AllViewModel
import app.favorites.allDeleteMessage
import app.favorites.LoadingStateViewModel
import listeners.ChatListener
import app.model.UserMessagesCard
import app.ui.helpers.isNetworkAvailable
import app.ui.helpers.shareText
import app.ui.helpers.showToast
import com.app.unseen.adUtils.loadNativeAd
import com.app.unseen.ui.MainActivity
import views.ViewBindingUtils
import com.unseen.nolastseen.withoutseen.message.unseenread.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AllMessagesFragment : BaseChatFragment(), ChatListener {

    /**
     * Scoped to this fragment through the Koin viewModel() delegate, while sharedViewModel below
     * is shared with the host activity via activityViewModels().
     */
    private val viewModel: AllViewModel by viewModel()
    lateinit var adapter: ChatListAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    private val sharedViewModel: LoadingStateViewModel by activityViewModels()

    override fun setupRecyclerView() {
        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = linearLayoutManager
        // The fragment itself is passed as the ChatListener, so row actions come back to the
        // overrides below.
        adapter = ChatListAdapter(context, this, viewModel)
        binding.recyclerView.adapter = adapter
    }

    override fun observeMessages() {
        viewModel.allidsLiveData.observe(viewLifecycleOwner) {
            // An empty list hides the list and shows the empty view but leaves the ad card as it
            // was; in both cases the list is still submitted to the adapter.
            if (it.isNotEmpty()) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.messageText.text = "Read all new messages here without going online or leaving blue tick & also view deleted messages & media from chat."
                binding.emptyView.visibility = View.GONE

                if (activity is MainActivity) {
                    val mainActivity = activity as MainActivity
                    // The card is shown and the ad loaded only when ads are not globally stopped,
                    // the MainNative setting equals 1 and the network is available; for example,
                    // MainNative 0 hides the card.
                    if (!ViewBindingUtils.STOP_ALL_ADS && mainActivity.viewModel.getAdSettings(mainActivity).MainNative.value == 1 && mainActivity.isNetworkAvailable()) {
                        mainActivity.binding.contentPanel.cardView.visibility = View.VISIBLE
                        // This runs on every non-empty emission, so each list update starts
                        // another ad load.
                        mainActivity.loadNativeAd(
                            mainActivity.binding.contentPanel.frameContainer,
                            R.layout.adview_native_ad_layout,
                            2,
                            mainActivity.getString(R.string.mainNativeID),
                            mainActivity.binding.contentPanel.shimmerView,
                            mainActivity.preloadedNativeAd,
                            callback = {
                            })
                    } else {
                        mainActivity.binding.contentPanel.cardView.visibility = View.GONE
                    }
                }
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            }
            Log.e("sharedViewModel","isMedia::${sharedViewModel.isLoading.value}")
            adapter.submitList(it)

        }
    }

    override fun onChatOpened() {
        // Nothing happens if the fragment is detached and has no activity.
        val activity = activity ?: return
        showChatInterstitialIfNeeded(activity)
    }

    override fun deleteMessage(id: String) {
        // Launched in the view model's scope on the IO dispatcher, so the delete runs off the main
        // thread and is not cancelled when only this fragment's view goes away.
        viewModel.viewModelScope.launch(Dispatchers.IO) { allDeleteMessage(viewModel, id) }
    }

    override fun addToFavorites(card: UserMessagesCard) {
        // The save returns -1 when the chat already is a favorite.
        if (viewModel.saveFavorite(card) != -1L) {
            Toast.makeText(context, "Added to Favorites", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, "Already Added to Favorites", Toast.LENGTH_SHORT).show()
        }
    }

    override fun removeFromFavorites(card: UserMessagesCard) {
        viewModel.deleteAllFavoriteMessages(card)
        context?.showToast("Removed from favorites!")
    }

    override fun showMessage(item: String) {
        shareText(item, requireContext())
    }


    companion object {
        const val ZERO = 0
    }
}
