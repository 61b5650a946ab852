/*
 * Tests BatteryController against the real sysfs node: each test calls the singleton and then
 * reads the node back. All tests share that file, so the deleting test must restore it.
 */
package com.hikvision.batterycontroller;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.Test;

public class BatteryControllerTest {

    private static final Path NODE = Paths.get("/sys/class/ext_dev/function/ext_hub_enable");

    private static String node() throws Exception {
        return new String(Files.readAllBytes(NODE));
    }

    @Test
    public void powerOnWritesMaskAsDecimal() throws Exception {
        assertEquals(1, BatteryController.getInstance().PowerOn(BatteryController.enable_pr_fp));
        // This is an exact match, so a trailing newline after the value would fail it.
        assertEquals("5", node());
    }

    @Test
    public void powerOffWritesZero() throws Exception {
        assertEquals(1, BatteryController.getInstance().PowerOff());
        assertEquals("0", node());
    }

    @Test
    public void missingNodeStillReturnsOne() throws Exception {
        // The file must go first, because a directory that still holds it cannot be deleted.
        Files.delete(NODE);
        Files.delete(NODE.getParent());
        try {
            assertEquals(1, BatteryController.getInstance().PowerOn(BatteryController.enable_fp));
        } finally {
            // The finally block recreates both, so later tests still find the node even when the
            // assertion fails.
            Files.createDirectories(NODE.getParent());
            Files.createFile(NODE);
        }
    }
}
