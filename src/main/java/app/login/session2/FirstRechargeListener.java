/*
 * Single-method callback interface that receives one boolean status flag.
 */
package app.login.session2;

import kotlin.Metadata;

@Metadata
public interface FirstRechargeListener {
    void onFirstRechargeStatus(boolean isFirst);
}
