/*
 * Looks up each command-line name as a public field of R$drawable by reflection and prints its int
 * value.
 */
import com.google.android.material.R$drawable;

/** Prints the id of each drawable named on the command line, read from its field in R$drawable. */
public class PrintIds {
    public static void main(String[] args) throws IllegalAccessException {
        int status = 0;
        for (String name : args) {
            try {
                System.out.println(name + " " + R$drawable.class.getField(name).getInt(null));
            } catch (NoSuchFieldException e) {
                System.err.println("no drawable named " + name);
                // A missing name sets exit status 1, but the loop still prints the remaining
                // names.
                status = 1;
            }
        }
        System.exit(status);
    }
}
