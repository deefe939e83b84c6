package app.gift.pcs;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

import com.yy.sdk.module.gift.CBPurchasedCarInfoV3;
import com.yy.sdk.module.gift.PremiumInfoV2;

import net.renvatec.marshall.Marshallable;

/** The car store's bought-cars answer and the gift panel's premium answer: each writes the bytes its size() counts and reads them back. */
public class CarAndPremiumAnswersTest {

    private static ByteBuffer written(Marshallable message) {
        ByteBuffer buffer = ByteBuffer.allocate(message.size()).order(ByteOrder.LITTLE_ENDIAN);
        message.marshall(buffer);
        assertEquals(message.size(), buffer.position());
        buffer.flip();
        return buffer;
    }

    @Test
    public void theBoughtCarsReadBackWithTheirDiscountAndExtras() throws Exception {
        CBPurchasedCarInfoV3 car = new CBPurchasedCarInfoV3();
        car.carId = 31;
        car.carName = "跑车";
        car.vmTypeId = 2;
        car.vmCount = 1314;
        car.imgUrl = "https://img.example/car.png";
        car.status = 1;
        car.version = 3;
        car.discountVmCount = 999;
        car.discountEtime = 1700086400;
        car.extraInfo.put("show_params", "{}");
        GetCbPurchasedCarListResV3 res = new GetCbPurchasedCarListResV3();
        res.seqId = 5;
        res.resCode = 200;
        res.version = "v2";
        res.carInfos.add(car);
        GetCbPurchasedCarListResV3 read = new GetCbPurchasedCarListResV3();
        read.unmarshall(written(res));
        assertEquals(200, read.resCode);
        CBPurchasedCarInfoV3 readCar = read.carInfos.get(0);
        assertEquals("跑车", readCar.carName);
        assertEquals(1314, readCar.vmCount);
        assertEquals(3, readCar.version);
        assertEquals(999, readCar.discountVmCount);
        assertEquals(1700086400, readCar.discountEtime);
        assertEquals("{}", readCar.extraInfo.get("show_params"));
    }

    @Test
    public void thePremiumAnswerReadsItsSequenceIdAsFourBytesAndTheInfosAfterIt() throws Exception {
        PremiumInfoV2 info = new PremiumInfoV2();
        info.p_id = 8;
        info.p_name = "贵族";
        info.getTime = 1700000000;
        PremiumInfosAck ack = new PremiumInfosAck();
        ack.mAppId = 18;
        ack.mSeqId = 6;
        ack.mUid = 7;
        ack.mResCode = 200;
        ack.mPremiumInfos.add(info);
        PremiumInfosAck read = new PremiumInfosAck();
        read.unmarshall(written(ack));
        assertEquals(6, read.mSeqId);
        assertEquals(7, read.mUid);
        assertEquals(200, read.mResCode);
        assertEquals("贵族", read.mPremiumInfos.get(0).p_name);
        assertEquals(1700000000, read.mPremiumInfos.get(0).getTime);
    }
}
