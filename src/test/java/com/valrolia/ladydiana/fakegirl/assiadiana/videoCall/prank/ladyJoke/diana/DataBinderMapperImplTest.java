/*
 * Checks that the app's binding mapper lists the base-adapters mapper and then the two module
 * mappers, in that order, and creates new instances on each collectDependencies call.
 */
package com.valrolia.ladydiana.fakegirl.assiadiana.videoCall.prank.ladyJoke.diana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import androidx.databinding.DataBinderMapper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    @Test
    public void collectsNewInstancesOfTheThreeModuleMappers() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<DataBinderMapper> first = mapper.collectDependencies();
        List<DataBinderMapper> second = mapper.collectDependencies();
        assertEquals(androidx.databinding.library.baseAdapters.DataBinderMapperImpl.class, first.get(0).getClass());
        assertEquals(com.common.DataBinderMapperImpl.class, first.get(1).getClass());
        assertEquals(com.main.DataBinderMapperImpl.class, first.get(2).getClass());
        // Exactly three, so no extra mapper is in the list.
        assertEquals(3, first.size());
        for (int i = 0; i < 3; i++) {
            // assertNotSame compares identity, so each call must build fresh mappers instead of
            // returning the same objects.
            assertNotSame(first.get(i), second.get(i));
        }
    }
}
