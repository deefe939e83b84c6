/*
 * Immutable base record for one car row in a recycler list: the constructor fixes eight values,
 * and final getters expose them with no setters. Subclasses add their own fields and implement
 * getItemType from BaseItemData, which is not implemented here. The holders read these getters
 * when they bind a row.
 */
package com.yy.huanju.syvinex.car.view.itemview;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import app.util.CommonUtils;

@Metadata
public abstract class BaseMineCarItem implements BaseItemData {
    private final int carId;
    private final String carName;
    private final int carType;
    private final int countDown;
    private final String imgUrl;
    /**
     * Read through isCurcar(). Both holders use it to show the in-use tag and to choose the button
     * label.
     */
    private final boolean isCurcar;
    private final int status;
    private final boolean usableOrNot;

    /**
     * imgUrl and carName are null-checked before any field is set, so a null in either throws
     * before the object is built. The int and boolean values are stored as given, with no range
     * checks.
     */
    public BaseMineCarItem(int carId, String imgUrl, String carName, boolean isCurcar, boolean usableOrNot, int countDown, int status, int carType) {
        Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
        Intrinsics.checkNotNullParameter(carName, "carName");
        this.carId = carId;
        this.imgUrl = imgUrl;
        this.carName = carName;
        this.isCurcar = isCurcar;
        this.usableOrNot = usableOrNot;
        this.countDown = countDown;
        this.status = status;
        this.carType = carType;
    }

    public final int getCarId() {
        return this.carId;
    }

    public final String getCarName() {
        return this.carName;
    }

    public final int getCarType() {
        return this.carType;
    }

    public final int getCountDown() {
        return this.countDown;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final int getStatus() {
        return this.status;
    }

    public final boolean getUsableOrNot() {
        return this.usableOrNot;
    }

    public final boolean isCurcar() {
        return this.isCurcar;
    }

    @Override
    public String toString() {
        // Lists all eight fields in constructor order and quotes the two strings, e.g.
        // BaseMineCarItem(carId=5, imgUrl='a', carName='b', isCurcar=false, ...). Subclass fields
        // never appear, because no subclass overrides this method.
        StringBuilder s1 = CommonUtils.newBuilderStr("BaseMineCarItem(carId=").append(this.carId).append(", imgUrl='").append(this.imgUrl).append("', carName='").append(this.carName).append("', isCurcar=").append(this.isCurcar).append(", usableOrNot=").append(this.usableOrNot).append(", countDown=").append(this.countDown).append(", status=").append(this.status).append(", carType=");
        s1.append(this.carType);
        s1.append(')');
        return s1.toString();
    }
}
