/*
 * Applies a certificate response to its OverwallManager's certConfig, creating the config on first
 * use. Responses that are null, that lack a key, or whose key matches the stored certMd5 leave the
 * state unchanged. Otherwise the value becomes the cert, the key becomes the digest, the config is
 * marked valid, and it is passed to MessageIpcUtils under over_wall_cert.conf.
 */
package sg.bigo.sdk.network.overwall;

import app.log.Log2;

import app.message.ipc.MessageIpcUtils;

import app.base.net.svc.overwall.proto.CertResponse;

import sg.bigo.svcapi.RequestCallback;

public class CertResponseCallback extends RequestCallback<CertResponse> {

    private final OverwallManager owner;

    public CertResponseCallback(OverwallManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(CertResponse response) {
        // A response without a key cannot be compared or stored, so it is dropped.
        if (response == null || response.key == null) {
            return;
        }

        if (owner.certConfig == null) {
            owner.certConfig = new OverwallManager.CertConfig();
        }

        Log2.info("OverwallManager", "response cert, mCertCofnig.certMd5:" + owner.certConfig.certMd5 + " response.md5: " + response.key + " response.certificate: " + response.value);

        // The same digest returns early, so an earlier isValid of false stays false even though
        // the certificate matches.
        if (owner.certConfig.certMd5 != null && owner.certConfig.certMd5.equals(response.key)) {
            return;
        }

        owner.certConfig.cert = response.value;
        owner.certConfig.certMd5 = response.key;
        // A new certificate is marked valid right away, which lets nextStrategy offer TLS.
        owner.certConfig.isValid = true;
        MessageIpcUtils.reportFailure(null, "over_wall_cert.conf", owner.certConfig);
    }

    /**
     * A timeout leaves certConfig exactly as it was.
     */
    @Override
    public void onTimeout() {

    }
}
