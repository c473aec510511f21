/*
 * Round-trips the first command-line argument through MEncrypt and MDecrypt with length 16,
 * printing each stage.
 */
import dti.com.library.MDecrypt;
import dti.com.library.MEncrypt;

public class Example {

    public static void main(String s[]) {
        // Running with no arguments throws ArrayIndexOutOfBoundsException here.
        String packet = new MEncrypt().encryptData(s[0], 16);
        System.out.println("Packet : " + packet);
        MDecrypt d = new MDecrypt();
        System.out.println("Text : " + d.decryptData(packet, 16));
        System.out.println("Msg : " + d.ErrorMsg);
    }
}
