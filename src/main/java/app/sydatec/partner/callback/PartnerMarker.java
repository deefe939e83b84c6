/*
 * Empty marker interface; ProfileController stores an instance of it as its callback.
 */
package app.sydatec.partner.callback;

public interface PartnerMarker {
}
