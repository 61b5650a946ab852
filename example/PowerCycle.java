/*
 * Calls PowerOn with the first argument's integer, then PowerOff, and prints each return value
 * beside the sysfs node read just after.
 */
import com.hikvision.batterycontroller.BatteryController;
import java.nio.file.Files;
import java.nio.file.Paths;

public class PowerCycle {
    public static void main(String[] args) throws Exception {
        BatteryController controller = BatteryController.getInstance();
        // Throws if no argument is given or it is not a decimal integer.
        System.out.println(controller.PowerOn(Integer.parseInt(args[0])) + " " + node());
        System.out.println(controller.PowerOff() + " " + node());
    }

    static String node() throws Exception {
        return new String(Files.readAllBytes(Paths.get("/sys/class/ext_dev/function/ext_hub_enable")));
    }
}
