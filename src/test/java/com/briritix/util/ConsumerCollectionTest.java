/*
 * Checks that ConsumerCollection passes each value once to each distinct consumer, in the order
 * the consumers were added. A repeated add and a null are ignored, and removal stops delivery.
 */
package com.briritix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import org.junit.jupiter.api.Test;

class ConsumerCollectionTest {

    @Test
    void allAcceptCallsEachConsumerOnceInOrder() {
        List<String> seen = new ArrayList<>();
        ConsumerCollection<String> consumers = new ConsumerCollection<>();
        Consumer<String> first = s -> seen.add("first:" + s);
        // A Consumer<Object> can be registered next to the Consumer<String>.
        Consumer<Object> second = s -> seen.add("second:" + s);
        consumers.addConsumer(first);
        consumers.addConsumer(second);
        // Adding first again must not make it run twice.
        consumers.addConsumer(first);
        consumers.addConsumer(null);
        consumers.allAccept("x");
        consumers.removeConsumer(first);
        consumers.allAccept("y");
        consumers.removeAll();
        consumers.allAccept("z");
        // x reached both consumers once, y reached only second after first was removed, and z
        // reached none after removeAll.
        assertEquals(List.of("first:x", "second:x", "second:y"), seen);
    }
}
