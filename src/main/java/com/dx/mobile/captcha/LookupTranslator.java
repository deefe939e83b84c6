/*
 * Replaces substrings found in a lookup table, trying the longest possible key at each position.
 * The constructor copies keys and values as Strings, records each key's first character in a
 * BitSet for a quick reject, and tracks the shortest and longest key length, which bound the
 * lengths that translate tries.
 */
package com.dx.mobile.captcha;

import java.io.IOException;
import java.io.Writer;
import java.security.InvalidParameterException;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class LookupTranslator extends CharSequenceTranslator {

    private final Map<String, String> lookup;

    private final BitSet charSet;
    private final int minLength;
    private final int maxLength;

    public LookupTranslator(Map<CharSequence, CharSequence> lookupMap) {
        if(lookupMap == null) {
            throw new InvalidParameterException("lookupMap cannot be null");
        }
        lookup = new HashMap<>();
        charSet = new BitSet();
        Iterator<Map.Entry<CharSequence, CharSequence>> it = lookupMap.entrySet().iterator();
        // With an empty map, minLength stays Integer.MAX_VALUE, so translate's loop never runs and
        // nothing is replaced; an empty key throws at charAt(0), and keys equal as Strings keep
        // the last value.
        int minL = Integer.MAX_VALUE;
        int maxL = 0;
        while(it.hasNext()) {
            Map.Entry<CharSequence, CharSequence> pair = it.next();
            lookup.put(pair.getKey().toString(), pair.getValue().toString());
            charSet.set(pair.getKey().charAt(0));
            int len = pair.getKey().length();
            if(len < minL) {
                minL = len;
            }
            if(len > maxL) {
                maxL = len;
            }
        }
        minLength = minL;
        maxLength = maxL;
    }

    /**
     * Returns the number of chars consumed, or 0 so that another translator can try. The longest
     * length is capped at what remains of the input; for example, with keys of lengths 1 to 3 and
     * two chars left, it tries 2 and then 1.
     */
    @Override
    public int translate(CharSequence input, int index, Writer out) throws IOException {
        if(charSet.get(input.charAt(index))) {
            int max = maxLength;
            if(index + maxLength > input.length()) {
                max = input.length() - index;
            }
            for(int i = max; i >= minLength; i--) {
                CharSequence subSeq = input.subSequence(index, index + i);
                String result = lookup.get(subSeq.toString());
                if(result != null) {
                    out.write(result);
                    return i;
                }
            }
        }
        return 0;
    }
}
