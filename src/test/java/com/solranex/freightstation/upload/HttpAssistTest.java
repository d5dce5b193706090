/*
 * Calls HttpAssist.uploadFile2 with a three-byte temp image and expects "1" only for user id 1
 * with an existing file. User 999, a missing file and a stopped server each give "0".
 */
package com.solranex.freightstation.upload;

import com.solranex.freightstation.AppTestCase;
import com.solranex.freightstation.server.StandInServer;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;

public class HttpAssistTest extends AppTestCase {

    @Test
    public void answersOneOnlyWhenTheFileBecameTheLogo() throws Exception {
        File image = File.createTempFile("logo", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        assertEquals("1", HttpAssist.uploadFile2(image, 1));
        assertEquals("0", HttpAssist.uploadFile2(image, 999));
        assertEquals("0", HttpAssist.uploadFile2(new File(image.getPath() + ".missing"), 1));
        server.stop();
        try {
            assertEquals("0", HttpAssist.uploadFile2(image, 1));
        } finally {
            // The server is restarted on its default port even when the assertion fails, so later
            // tests still reach it.
            server = StandInServer.start(StandInServer.DEFAULT_PORT);
        }
    }
}
