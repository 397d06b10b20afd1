/*
 * Uses reflection to check the resource id constants: each public field of every nested class
 * except styleable must have top byte 0x7f and a value unique across classes. Within a class, all
 * ids must share one type byte that no other class uses. A second test checks that the styleable
 * index constants select the matching attr ids.
 */
package com.gallalia.birohergan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void resourceIdsHavePackageAndOneTypeByteEachClass() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            // styleable holds an int array and small index values rather than ids, so these checks
            // would fail on it.
            if (c == R.styleable.class) continue;
            Integer type = null;
            for (Field f : c.getFields()) {
                int id = f.getInt(null);
                assertEquals(f.getName(), 0x7f, id >>> 24);
                assertTrue("repeated " + f.getName(), ids.add(id));
                // The type byte is bits 16–23, so 0x7f030005 yields 0x03.
                int t = (id >> 16) & 0xff;
                // The first field fixes the class's type, and types.add rejects a type that an
                // earlier class already used.
                if (type == null) {
                    type = t;
                    assertTrue("type shared by " + c.getSimpleName(), types.add(t));
                }
                assertEquals(f.getName(), (int) type, t);
            }
        }
    }

    @Test
    public void adsAttrsOffsets() {
        assertEquals(R.attr.adSize, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSize]);
        assertEquals(R.attr.adSizes, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSizes]);
        assertEquals(R.attr.adUnitId, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adUnitId]);
    }
}
