package app.social.client.prinolia.view;

import app.profile.contract.ContactView;
import app.voice.client.common.CommonPresenterHost;

/**
 * The gift wall (PrinoLia) screen as its presenters see it: a contact page that also hands out
 * the other presenters registered on it.
 */
public interface PrinoLiaCommonView extends ContactView, CommonPresenterHost {
}
