/*
 * Runs the intro screen that holds Google sign-in. When the view is created it unsubscribes from
 * the messaging topic of each cached anime id and then resets that cache, locks the current
 * activity to portrait, and rebuilds the library's default sign-in options with the app's web
 * client id. A sign-in client built from those options is handed to the intro pager's adapter, and
 * results of the sign-in activity come back through a launcher registered in the constructor.
 */
package ixrerio.app.ixrerio.ui.intro;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.Job;


import config.Urls;

import delegates.ViewBindingDelegate;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import providers.OwnerProvider;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Api;
import com.google.firebase.messaging.FirebaseMessaging;

import listeners.FragmentCallback;

import app.browse.helpers.FragmentOwnerLookup;
import app.browse.helpers.ViewModelStoreLookup;
import app.browse.helpers.ViewModelFactorySource;

import app.settings.Prefs;
import app.ui.callbacks.ActionLambda;
import ui.adapter.ContentAdapter;

import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import introscreen.IntroBindingFactory;
import introscreen.IntroViewModel;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.internal.Preconditions;

import kotlin.Lazy;

import delegates.ViewBindingDelegates;

import util.AppUtils;

import databinding.FragmentIntroBinding;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.app.AnimeUpdateCache;

public final class IntroFragment extends Fragment {
    public static final KProperty[] bindingProperties;
    public final ViewBindingDelegate binding = ViewBindingDelegates.viewBinding(this, IntroBindingFactory.BINDER);
    public final ViewModelLazy viewModel;
    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult before the
     * fragment is created; results go to a callback bound to this fragment.
     */
    public final ActivityResultLauncher<Intent> signInLauncher;
    public Job loadJob;

    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(IntroFragment.class, "binding",
                "getBinding()Lwibuku/app/ixrerio/databinding/FragmentIntroBinding;", 0);
        bindingProperties = new KProperty[]{reference};
    }

    public IntroFragment() {
        super(R.layout.fragment_intro);
        FragmentOwnerLookup owner = new FragmentOwnerLookup(22, this);
        // The store, extras and factory producers below share this one lazy, so the owner lookup
        // runs at most once.
        Lazy ownerLazy = AppUtils.lazy(new OwnerProvider(6, owner));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(IntroViewModel.class);
        ViewModelStoreLookup storeProducer = new ViewModelStoreLookup(ownerLazy, 8);
        ViewModelStoreLookup extrasProducer = new ViewModelStoreLookup(ownerLazy, 9);
        ViewModelFactorySource factoryProducer = new ViewModelFactorySource(this, ownerLazy, 4);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        FragmentCallback callback = new FragmentCallback(this, 9);
        this.signInLauncher = registerForActivityResult(contract, callback);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each cached id produces a topic named "ixrerio_anime_" plus the id. For example, id 42
        // gives "ixrerio_anime_42". A null cache or null id set skips the loop.
        AnimeUpdateCache cache = (AnimeUpdateCache) Prefs.getAnimeUpdateCache().get();
        if (cache != null) {
            Set<Long> ids = cache.getIds();
            if (ids != null) {
                for (Number number : ids) {
                    long id = number.longValue();
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("ixrerio_anime_" + id);
                }
            }
        }
        // The stored cache is overwritten even when it was null or held no ids.
        Prefs.getAnimeUpdateCache().set("");

        Activity activity = AppUtils.getApp().currentActivity;
        if (activity != null) {
            // When no activity is current, the orientation is left as it is.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Copy the default sign-in options and add the server client id
        GoogleSignInOptions options = GoogleSignInOptions.DEFAULT_SIGN_IN;
        Preconditions.checkNotNull(options);

        ArrayList defaultScopes = options.getScopes();
        // Copying into a new HashSet means the additions and removals below leave the
        // DEFAULT_SIGN_IN scopes untouched, and duplicate scopes collapse.
        HashSet scopes = new HashSet(defaultScopes);
        boolean idTokenRequested = options.isIdTokenRequested();
        String serverClientId = options.getServerClientId();

        Account account = options.getAccount();

        String hostedDomain = options.hostedDomain;
        HashMap extensions = GoogleSignInOptions.extensionMap(options.getExtensions());

        String logSessionId = options.getLogSessionId();
        String clientId = (String) Urls.webClientId.getValue();
        // checkNotEmpty throws when the configured client id is null or empty, before any options
        // are built.
        Preconditions.checkNotEmpty(clientId);

        // The defaults may carry no server client id or the same one; a different one throws
        // IllegalArgumentException with this message.
        Preconditions.checkArgument(serverClientId == null || serverClientId.equals(clientId),
                "two different server client ids provided");

        scopes.add(GoogleSignInOptions.SCOPE_EMAIL);
        scopes.add(GoogleSignInOptions.SCOPE_PROFILE);
        // The lite games scope is removed whenever the full games scope is also present.
        if (scopes.contains(GoogleSignInOptions.SCOPE_GAMES)) {
            Scope scope = GoogleSignInOptions.SCOPE_GAMES_LITE;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }

        // Email and profile were just added, so the set is never empty here and the OpenID scope
        // is added whenever the defaults request an ID token.
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.SCOPE_OPEN_ID);
        }

        ArrayList scopeList = new ArrayList(scopes);
        GoogleSignInOptions signInOptions =
                new GoogleSignInOptions(3, scopeList, account, idTokenRequested, true, false, clientId, hostedDomain, extensions, logSessionId);
        Context context = requireContext();
        ApiExceptionMapper mapper = new ApiExceptionMapper();
        Looper mainLooper = Looper.getMainLooper();
        GoogleApi.Settings settings = new GoogleApi.Settings(mapper, mainLooper);
        Api api = Auth.GOOGLE_SIGN_IN_API;
        GoogleSignInClient client = new GoogleSignInClient(context, null, api, signInOptions, settings);

        ViewPager2 introPager = getBinding().introPager;
        Intrinsics.checkNotNullExpressionValue(introPager, "introPager");
        ActionLambda action = new ActionLambda(this, 8, client);
        // The sign-in client reaches the intro pages only through this action, which also holds a
        // reference to this fragment.
        introPager.setAdapter(new ContentAdapter(introPager, action));

        getBinding().versionText.setText("Version 1.0.3 (27)");
    }

    public final FragmentIntroBinding getBinding() {
        KProperty property = bindingProperties[0];
        return (FragmentIntroBinding) binding.getValue(this, property);
    }
}
