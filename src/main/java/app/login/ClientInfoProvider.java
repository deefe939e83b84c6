/*
 * Builds the extra client info record for the client, filling network, platform, location, carrier
 * and country fields only when the privacy check allows it. If privacy is not allowed, or a lookup
 * throws, the record is still returned, never null, with only whatever fields were set before that
 * point.
 */
package app.login;

import com.yy.huanju.clientInfo.ClientInfoManager;

public class ClientInfoProvider
    implements net.renvatec.clientinfo.ExtraClientInfoFactory
{
  public final android.content.Context context;
  public ClientInfoProvider(android.content.Context context)
  {
    super();
    this.context=context;
  }
  @Override
  public net.renvatec.clientinfo.ExtraClientInfo create()
  {
    android.content.Context context=this.context;
    net.renvatec.clientinfo.ExtraClientInfo info=new net.renvatec.clientinfo.ExtraClientInfo();
    if(!app.core3.AppConfig.isPrivacyAllowed())
    {
      String sb="ExtraClientInfo = "+info;
    }
    else
    {
      try
      {
        String netType=ClientInfoManager.mNetTypes.get(app.core.LoginChecker.getNetworkType());
        // A network type with no entry in the map gets 0; a mapped string that is not a byte-sized
        // number throws and lands in the catch below.
        if(netType!=null) info.netType=Byte.parseByte(netType);
        else info.netType=0;
        info.platform=1;
        app.location.CarrierInfo carrier=app.location.CarrierInfoHolder.getInstance().carrierInfo;
        // Coordinates are copied only when carrier info exists; otherwise they keep their
        // defaults.
        if(carrier!=null)
        {
          info.longitude=carrier.longitude;
          info.latitude=carrier.latitude;
        }
        info.locType=1;
        info.mcc = solrilin.DeviceInfoHelper.getMcc(context);
        info.mnc = solrilin.DeviceInfoHelper.getMnc(context);
        info.netMCC = solrilin.DeviceInfoHelper.getNetMcc(context);
        info.netMNC = solrilin.DeviceInfoHelper.getNetMnc(context);
        info.countryCode = solrilin.DeviceUtils.getCountry2(context);
        String sb="ExtraClientInfo = "+info;
      }
      catch(Exception ex)
      {
        // Fields assigned before the failing call stay set, so a partial record can still be
        // returned.
        app.logging.Logger.error("VisitorInfoProvider", "setUpClientInfoProvider error: ", ex);
      }
    }
    return info;
  }
}
