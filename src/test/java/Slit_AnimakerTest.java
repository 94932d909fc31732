import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FilenameFilter;
import java.nio.file.Files;
import javax.imageio.ImageIO;
import org.junit.Test;
import processing.core.PApplet;

public class Slit_AnimakerTest{
	static File dir;
	static int picked;
	
	// dialogs answered with the test's frames
	public static class Picked extends Slit_Animaker{
		public String selectInput(String prompt){
			return new File(dir, picked++ + ".png").getPath();
		}
	}
	
	@Test(timeout = 30000)
	public void savesSlitsOfEachFrameInTurn() throws Exception{
		dir = Files.createTempDirectory("slit").toFile();
		// every fifth column inverted, so a slit taken at another x shows
		int[] rgb = {0xFF0000, 0x00FF00, 0x0000FF, 0xFFFFFF};
		for(int f = 0; f < 4; f++){
			BufferedImage frame = new BufferedImage(144, 108, BufferedImage.TYPE_INT_RGB);
			for(int i = 0; i < 144*108; i++) frame.setRGB(i % 144, i / 144, rgb[f] ^ (i % 144 % 5 == 0 ? 0xFFFFFF : 0));
			ImageIO.write(frame, "png", new File(dir, f + ".png"));
		}
		PApplet.main(new String[] { "--sketch-path=" + dir, "Slit_AnimakerTest$Picked" });
		FilenameFilter jpg = (d, name) -> name.matches("slitanime\\d+_\\d+_\\d+\\.jpg");
		while(dir.list(jpg).length == 0){
			Thread.sleep(100);
		}
		// a looping draw would save again a second later
		Thread.sleep(1500);
		File[] saved = dir.listFiles(jpg);
		assertEquals(1, saved.length);
		BufferedImage out = ImageIO.read(saved[0]);
		assertEquals(720, out.getWidth());
		assertEquals(540, out.getHeight());
		for(int x = 2; x < 720; x += 5){
			// the top bit of each channel outlasts JPEG
			assertEquals("slit at x=" + x, (rgb[x / 5 % 4] ^ (x / 5 % 5 == 0 ? 0xFFFFFF : 0)) & 0x808080, out.getRGB(x, 270) & 0x808080);
		}
	}
}
