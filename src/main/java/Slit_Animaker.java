/*
 * Builds one slit-animation still: four user-chosen images are each scaled to 720 pixels wide,
 * then draw copies every frame's vertical strips into their own interleaved columns. The composite
 * is saved once as a time-stamped JPEG.
 */
import processing.core.PApplet;
import processing.core.PImage;

public class Slit_Animaker extends PApplet{// 素材一枚の指定画像のサイズは720*540です。

	PImage img0,img1,img2,img3,slit;
	int stpoint[] = new int[9];
	int koma = 4;
	int haba = 5;
	/**
	 * With koma 4 and haba 5, each block is 20 pixels wide, so 720 / 20 gives 36 blocks across the
	 * window.
	 */
	int divide = 720 / (koma*haba);
	public void setup(){
		
		size(720,540);
		String select0 = selectInput("select_Frame1");
		String select1 = selectInput("select_Frame2");
		String select2 = selectInput("select_Frame3 or 1");
		String select3 = selectInput("select_Frame4 or 2");
		// A cancelled dialog ends the sketch before any image is read, because draw calls get on
		// every image.
		if(select0 == null || select1 == null || select2 == null || select3 == null){ exit(); return; }
		img0 = loadImage(select0);
		if(img0 == null || img0.width < 1){ exit(); return; }
		// A height of 0 makes resize keep the image's aspect ratio.
		img0.resize(720, 0);
		img1 = loadImage(select1);
		if(img1 == null || img1.width < 1){ exit(); return; }
		img1.resize(720, 0);
		img2 = loadImage(select2);
		if(img2 == null || img2.width < 1){ exit(); return; }
		img2.resize(720, 0);
		img3 = loadImage(select3);
		if(img3 == null || img3.width < 1){ exit(); return; }
		img3.resize(720, 0);
	}
	
	public void draw(){
		
		// each block holds one slit of width haba from every frame, side by side
		for(int i = 0; i < divide; i++){
			// In block 2, x is 40, so frames 0 to 3 fill columns 40, 45, 50 and 55.
			int x = i*(koma*haba);
			slit = img0.get(x, 0, haba, 540);
			image(slit, x,0);
			slit = img1.get(x+haba, 0, haba, 540);
			image(slit, x+haba,0);
			slit = img2.get(x+haba*2, 0, haba, 540);
			image(slit, x+haba*2,0);
			slit = img3.get(x+haba*3, 0, haba, 540);
			image(slit, x+haba*3,0);
		}
		
		int sec = second();
		int min = minute();
		int hr = hour();
		String ts = hr + "_" + min + "_" + sec;
		save("slitanime"+ts+".jpg");
		// Stopping the loop makes draw run once, so only one file is written.
		noLoop();
	}
	 
	public static void main(String args[]) {  	    
	    PApplet.main(new String[] { "--bgcolor=#FFFFFF", "Slit_Animaker" });  	    
	  }
}
