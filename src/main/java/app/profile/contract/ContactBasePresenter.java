/*
 * Base for profile-page presenters that take the profile's uid and contact info from a PincodeView
 * presenter instead of loading them. observeContactInfo finds that presenter through getPresenter
 * and subscribes to its uid and contact LiveData under the view's lifecycle. Each uid emission is
 * stored in the public uid field before onPrepare runs. Each contact emission is stored in
 * contactInfo before initData and onContactInfoInit run, so subclasses can read both fields from
 * inside those hooks. isSelf compares the stored uid with the uid held by ConfigUidCache.
 */
package app.profile.contract;

import androidx.lifecycle.Lifecycle;

import com.yy.huanju.contactinfo.base.BaseContactActivity;
import com.yy.huanju.contactinfo.base.BaseContactFragment;
import com.yy.huanju.contacts.ContactInfoStruct;

import app.voice.client.common.CommonPresenterHost;
import app.config.uidcache.ConfigUidCache;
import app.presenter.PresenterView;
import app.lifecycle.viewmodel.SafeLiveData;
import service.plugin.Plugin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ContactBasePresenter<V extends ContactView> extends LifecycleBasePresenter<V> {
    /**
     * Holds the last contact emitted; a null emission also overwrites it, but then the hooks are
     * skipped.
     */
    public ContactInfoStruct contactInfo;
    /**
     * Stays 0 until the first uid emission, so isSelf compares 0 with the cached uid before then.
     */
    public int uid;

    public ContactBasePresenter(V v) {
        super(v);
    }

    /**
     * Every uid emission stores the uid and reruns onPrepare; every non-null contact reruns
     * initData and onContactInfoInit, so they must tolerate repeated calls. If the view, its lifecycle or the PincodeView presenter is missing, nothing is
     * observed.
     */
    public final void observeContactInfo() {
        V v = this.mView;
        if (v != null) {
            Lifecycle lifecycle = v.getLifecycle();
            if (lifecycle != null) {
                PincodeView pincodeView = getPresenter(PincodeView.class);
                if (pincodeView != null) {
                    SafeLiveData<Integer> uidData = pincodeView.observeUid();
                    if (uidData != null) {
                        // The observer is tied to a wrapper over the view's lifecycle, so LiveData
                        // stops delivering once that lifecycle is destroyed.
                        LifecycleOwnerHolder owner = new LifecycleOwnerHolder(lifecycle);
                        Function1<Integer, Unit> onUidChanged = new Function1<Integer, Unit>() {
                            @Override
                            public Unit invoke(Integer value) {
                                // Stored before onPrepare so that the hook, and isSelf called from
                                // it, see the new uid.
                                ContactBasePresenter.this.uid = value;
                                onPrepare();
                                return Unit.INSTANCE;
                            }
                        };
                        uidData.observe(owner, new FunctionObserver(onUidChanged));
                    }
                }
            }
        }
        // A second lookup chain that runs whether or not the uid subscription was made; each
        // subscription depends only on its own checks.
        V v2 = this.mView;
        if (v2 != null) {
            Lifecycle lifecycle2 = v2.getLifecycle();
            if (lifecycle2 != null) {
                PincodeView pincodeView2 = getPresenter(PincodeView.class);
                if (pincodeView2 != null) {
                    SafeLiveData<ContactInfoStruct> contactData = pincodeView2.observeContact();
                    if (contactData != null) {
                        LifecycleHolder owner2 = new LifecycleHolder(lifecycle2);
                        Function1<ContactInfoStruct, Unit> onContactChanged = new Function1<ContactInfoStruct, Unit>() {
                            @Override
                            public Unit invoke(ContactInfoStruct contactInfoStruct) {
                                // Assigned before the null check, so a null emission clears
                                // contactInfo without calling either hook.
                                ContactBasePresenter.this.contactInfo = contactInfoStruct;
                                if (contactInfoStruct != null) {
                                    // initData runs first, so state it prepares is ready when
                                    // onContactInfoInit fills the views.
                                    initData();
                                    onContactInfoInit();
                                }
                                return Unit.INSTANCE;
                            }
                        };
                        contactData.observe(owner2, new ContactFunctionObserver(onContactChanged));
                    }
                }
            }
        }
    }

    // Looks the presenter up on the common host first, then on the fragment, then on the activity.
    public final <T extends Plugin> T getPresenter(Class<T> clazz) {
        // Each step is guarded by instanceof, so a view that is none of the three types gives
        // null, and callers must null-check the result.
        PresenterView view = this.mView;
        Plugin presenter = null;
        CommonPresenterHost host;
        if (view instanceof CommonPresenterHost) {
            host = (CommonPresenterHost) view;
        } else {
            host = null;
        }
        Plugin commonPresenter;
        if (host != null) {
            commonPresenter = host.getCommonPresenter(clazz);
        } else {
            commonPresenter = null;
        }
        if (commonPresenter != null) {
            // The cast is unchecked and relies on the host returning an instance of clazz.
            return (T) commonPresenter;
        }
        PresenterView view1 = this.mView;
        BaseContactFragment fragment;
        if (view1 instanceof BaseContactFragment) {
            fragment = (BaseContactFragment) view1;
        } else {
            fragment = null;
        }
        Plugin fragmentPresenter;
        if (fragment != null) {
            fragmentPresenter = fragment.getCommonPresenter(clazz);
        } else {
            fragmentPresenter = null;
        }
        // The activity is asked only when the fragment returned nothing.
        if (fragmentPresenter == null) {
            PresenterView presenterView = this.mView;
            BaseContactActivity activity;
            if (presenterView instanceof BaseContactActivity) {
                activity = (BaseContactActivity) presenterView;
            } else {
                activity = null;
            }
            if (activity != null) {
                presenter = activity.getPresenter(clazz);
            }
        } else {
            presenter = fragmentPresenter;
        }
        return (T) presenter;
    }

    /**
     * Meaningful only after observeContactInfo has received a uid; before that it tests the cached
     * uid against 0.
     */
    public final boolean isSelf() {
        return this.uid == ConfigUidCache.getInstance().getUid();
    }

    /**
     * Abstract hook called from the contact observer for each non-null contact, always ahead of
     * onContactInfoInit.
     */
    public abstract void initData();

    /**
     * Empty by default; nothing in this class calls it.
     */
    public void refresh() {}

    /**
     * Runs once the uid of the contact page is known; subclasses start their loading here.
     */
    public void onPrepare() {}

    /**
     * Runs once the contact's info has arrived; subclasses fill their views from it here.
     */
    public void onContactInfoInit() {}
}
