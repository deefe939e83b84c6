/*
 * Stores volume ratios for an earphone range and a loudspeaker range of one int array in the
 * LorlaTorData store under "volume_info"; each range is AgcSettings size long. saveObject shrinks
 * each range to a sparse map from relative index to ratio and serializes this instance. loadObject
 * resets the array to -1, reads the stored instance back and expands each map into its range. Both
 * ranges use the same converters with different start offsets, and -1 marks an unset ratio
 * throughout.
 */
package com.lorlator.mobile.audio;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.util.HashMap;
import java.util.Map.Entry;

import sdk.core.media.config.agc.AgcSettings;
import app.log3.LogWrapper;
import app.util.CommonUtils;
import com.lorlator.hello.audio.LorlaTorData;

public class LorlaTorDataVolInfo implements Serializable {
    private static final long serialVersionUID = 1;
    /**
     * Transient, so it is never serialized; a deserialized copy gets false, and only this
     * instance's value controls logging.
     */
    private transient boolean debug = false;
    /**
     * Keys are indexes relative to the start of the range, so both maps use keys 0 to size-1.
     */
    private HashMap<Integer, Integer> earphoneMap = new HashMap();
    private HashMap<Integer, Integer> loudspeakerMap = new HashMap();

    // Walks the range backwards and keeps only the entries where the ratio drops;
    // unset or non-decreasing slots are filled with the last kept ratio.
    private void convertArray2Map(HashMap<Integer, Integer> hashMap, int[] intArray, int startPos, int size) {
        int endPos = startPos + size;
        int minValue = -1;
        int i = endPos - 1;
        while (i >= startPos) {
            // Slots at the end of the range stay -1 until the first set ratio is found, and those
            // trailing slots get no map entry.
            if (minValue == -1) {
                if (intArray[i] != -1) {
                    minValue = intArray[i];
                    hashMap.put(i - startPos, intArray[i]);
                }
            } else if (intArray[i] == -1 || intArray[i] >= minValue) {
                intArray[i] = minValue;
            } else {
                // Example with size 4 and slice [2, -1, 6, 4]: the scan keeps 3->4, sets slots 2
                // and 1 to 4, then keeps 0->2, giving {0:2, 3:4} and array [2, 4, 4, 4].
                hashMap.put(i - startPos, intArray[i]);
                minValue = intArray[i];
            }
            i--;
        }
        int i2;
        if (this.debug) {
            LogWrapper.debug("yy-audio", "--save---");
            for (i2 = startPos; i2 < endPos; i2++) {
                LogWrapper.debug("yy-audio", CommonUtils.buildStrIntStr("i=", i2, ",ratio=").append(intArray[i2]).toString());
            }
        }
        if (this.debug) {
            for (Entry<Integer, Integer> entry : hashMap.entrySet()) {
                LogWrapper.debug("yy-audio", CommonUtils.newBuilderStr("key=").append(entry.getKey()).append(",value=").append(entry.getValue()).toString());
            }
        }
    }

    // Writes the stored entries back into the range and fills the unset slots
    // with the nearest stored ratio that follows them.
    private void convertMap2Array(HashMap<Integer, Integer> hashMap, int[] intArray, int startPos, int size) {
        int endPos;
        if (this.debug) {
            LogWrapper.debug("yy-audio", "--load---");
        }
        for (Entry<Integer, Integer> entry : hashMap.entrySet()) {
            // The array must hold at least startPos+size slots or this throws an index exception.
            intArray[entry.getKey().intValue() + startPos] = entry.getValue().intValue();
            if (this.debug) {
                LogWrapper.debug("yy-audio", CommonUtils.newBuilderStr("key=").append(entry.getKey()).append(",value=").append(entry.getValue()).toString());
            }
        }
        endPos = startPos + size;
        int lastValue = -1;
        // Backward fill: the map {0:2, 3:4} gives [2, -1, -1, 4], which becomes [2, 4, 4, 4], the
        // same as the array after saving.
        for (int i = endPos - 1; i >= startPos; i--) {
            if (intArray[i] != -1) {
                lastValue = intArray[i];
            } else if (lastValue != -1) {
                intArray[i] = lastValue;
            }
        }
        if (this.debug) {
            for (int i2 = startPos; i2 < endPos; i2++) {
                LogWrapper.debug("yy-audio", CommonUtils.buildStrIntStr("i=", i2, ",ratio=").append(intArray[i2]).toString());
            }
        }
    }

    public void loadObject(int[] initRatioArray) {
        try {
            int size = AgcSettings.getInstance().size;
            for (int i = 0; i < initRatioArray.length; i++) {
                // The array is reset before the store is read, so with no stored data or a read
                // error the caller gets all -1s.
                initRatioArray[i] = -1;
            }
            byte[] byteArray = LorlaTorData.inst().get("volume_info");
            if (byteArray != null) {
                ByteArrayInputStream bais = new ByteArrayInputStream(byteArray);
                ObjectInputStream ois = new ObjectInputStream(bais);
                LorlaTorDataVolInfo ret = (LorlaTorDataVolInfo) ois.readObject();
                // The entries are merged into the existing maps rather than replacing them.
                this.earphoneMap.putAll(ret.earphoneMap);
                this.loudspeakerMap.putAll(ret.loudspeakerMap);
                ois.close();
                bais.close();
                convertMap2Array(this.earphoneMap, initRatioArray, 0, size);
                // The loudspeaker half starts at offset size, so the array is expected to hold
                // 2*size slots.
                convertMap2Array(this.loudspeakerMap, initRatioArray, size, size);
            }
        } catch (StreamCorruptedException e1) {
            e1.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        } catch (ClassNotFoundException e3) {
            e3.printStackTrace();
        }
    }

    public void saveObject(int[] initRatioArray) {
        try {
            int size = AgcSettings.getInstance().size;
            // The maps are cleared first so that entries from an earlier save or load do not
            // survive into the new snapshot.
            this.earphoneMap.clear();
            this.loudspeakerMap.clear();
            convertArray2Map(this.earphoneMap, initRatioArray, 0, size);
            convertArray2Map(this.loudspeakerMap, initRatioArray, size, size);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // Serializes this whole instance, and loadObject casts the data it reads back to this
            // class, so the maps are what round-trips.
            oos.writeObject(this);
            byte[] buf = baos.toByteArray();
            oos.close();
            baos.close();
            // A failed write is only printed, so the store keeps whatever it held before.
            LorlaTorData.inst().put("volume_info", buf);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
