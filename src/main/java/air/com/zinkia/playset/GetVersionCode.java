package air.com.zinkia.playset;

/**
 * Prints the app's version number.
 */
public class GetVersionCode {
    
    public static void main(String[] argv) {    
        
        // Hard-coded literal, not read from resources; edit it here when the version changes.
        System.out.println("0.1.6");
    }   
    
}
