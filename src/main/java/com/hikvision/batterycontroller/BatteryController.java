/*
 * Switches external devices on or off by writing a bitmask to a sysfs node. Callers take the
 * shared instance from getInstance, then call PowerOn with one of the mask constants, or PowerOff,
 * which writes 0. Write errors are only printed, and every method returns 1 whatever happens.
 */
package com.hikvision.batterycontroller;

import java.io.FileWriter;
import java.io.IOException;

public class BatteryController {

    /**
     * The masks add single bits, so enable_pr_fp is 4 + 1 = 5 and enable_all is 1 + 2 + 4 = 7.
     */
    public final static int enable_fp = 1;
    public final static int enable_id = 2;
    public final static int enable_id_fp = 3;
    public final static int enable_pr = 4;
    public final static int enable_pr_fp =5;
    public final static int enable_pr_id =6;
    public final static int enable_all = 7;



    private static BatteryController batteryController = null;


    public static BatteryController getInstance() {
        if (batteryController == null) {
            batteryController = new BatteryController();
        }
        return batteryController;
    }

    public int PowerOn(int devType) {
        Write(devType);
        return 1;
    }

    public int PowerOff(){
        Write(0);
        return 1;
    }

    // Writes the device mask to the external hub enable node; 0 powers everything off.
    private int Write(int devType){
        FileWriter fw = null;
        try {
            fw = new FileWriter("/sys/class/ext_dev/function/ext_hub_enable");
            // The mask is written as decimal text, so 5 becomes "5".
            fw.write(devType+"");
            fw.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fw != null) {
                try {
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return 1;
    }
}
