/*
 * Data binding of fragment_conversation. The generated subclass calls the constructor, which
 * stores ten view references once in final fields. inflate and bind pass the layout id to
 * DataBindingUtil, which reaches cn.garmelio.im.DataBinderMapperImpl through the merged mapper,
 * and that mapper builds FragmentConversationBindingImpl. The root LinearLayout is also exposed as
 * conversationRoot, besides getRoot.
 */
package cn.garmelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelio.im.pop.MySwipeRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.jdllsj5s.ejlzu8bxhh.R;

/**
 * Data binding of fragment_conversation: title bar, first-sync hint, the refreshable swipe list and
 * its back-to-top button.
 */
public abstract class FragmentConversationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btQuickWeb;

  @NonNull
  public final LinearLayout conversationRoot;

  @NonNull
  public final ImageView fragmentConversationAddIv;

  @NonNull
  public final ImageView fragmentConversationAvatar;

  @NonNull
  public final TextView fragmentConversationNameTv;

  @NonNull
  public final MySwipeRecyclerView fragmentConversationRv;

  @NonNull
  public final ImageView fragmentConversationScrollTopIv;

  @NonNull
  public final ImageView fragmentConversationSearchIv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvLoadingFirst;

  protected FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btQuickWeb, LinearLayout conversationRoot, ImageView fragmentConversationAddIv,
      ImageView fragmentConversationAvatar, TextView fragmentConversationNameTv,
      MySwipeRecyclerView fragmentConversationRv, ImageView fragmentConversationScrollTopIv,
      ImageView fragmentConversationSearchIv, SmartRefreshLayout srl, TextView tvLoadingFirst) {
    // _localFieldCount sets the size of the base class's table of observed fields. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btQuickWeb = btQuickWeb;
    this.conversationRoot = conversationRoot;
    this.fragmentConversationAddIv = fragmentConversationAddIv;
    this.fragmentConversationAvatar = fragmentConversationAvatar;
    this.fragmentConversationNameTv = fragmentConversationNameTv;
    this.fragmentConversationRv = fragmentConversationRv;
    this.fragmentConversationScrollTopIv = fragmentConversationScrollTopIv;
    this.fragmentConversationSearchIv = fragmentConversationSearchIv;
    this.srl = srl;
    this.tvLoadingFirst = tvLoadingFirst;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root, and the binding is still made for the
    // layout's own root view.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_conversation, root, attachToRoot);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_conversation, null, false);
  }

  public static FragmentConversationBinding bind(@NonNull View view) {
    // The cast works only if the merged mapper recognises the layout. A view with no tag throws
    // RuntimeException, and a view with a tag other than "layout/fragment_conversation_0" throws
    // IllegalArgumentException from the module mapper.
    return (FragmentConversationBinding) bind(null, view, R.layout.fragment_conversation);
  }
}
