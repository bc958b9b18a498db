/*
 * Fills a table of nColor colors with a piecewise linear ramp: the index range is cut into segs
 * equal parts (i_seg clamped to 2..16), and part k blends from beg[k] to end[k], both packed as
 * 0xRRGGBB. Each entry samples its bin's center.
 */
package ralvotor;

import java.awt.Color;

public class ColorArray {
    private Color[] color = null;
    
    public ColorArray(int nColor, int [] beg, int [] end, int i_seg)
    {
    	int r = 0,g = 0,b = 0; 
    	int irouter = 0,igouter = 0,ibouter = 0;
    	int ri,gi,bi;
        double segs,rf,gf,bf,rnow,gnow,bnow;
        int jsegs;
        double fdx,fsegs,f_segnow;

		if (nColor <= 0) return;
    	color = new Color[nColor];

	if( i_seg < 2 ) segs = 2;
	else if( i_seg > 16 ) segs = 16;
	else segs = i_seg;

	rnow = 0.;
	gnow = 0.;
	bnow = 0.;
	rf = 0.;
	gf = 0.;
	bf = 0.;
	jsegs = -1;
	for( int i = 0; i < nColor; i++ )
	  {
	    // Example: nColor 4 and segs 2 give i = 1 the position 0.375, segment 0, blend fraction
	    // 0.75.
	    fdx = ( (double)i + 0.5 )/(double)nColor;
	    fsegs = segs*fdx;
	    f_segnow = Math.floor(fsegs);
	    fdx = fsegs - f_segnow;
	    i_seg = (int)f_segnow;
	    if( i_seg != jsegs )
	      {
		irouter = beg[i_seg];
		// Shifting beg left by 8 or 16 moves its green or blue byte into the red position, so all
		// three are read with the same >>16 mask.
		igouter = beg[i_seg]<<8;
		ibouter = beg[i_seg]<<16;
		r = (irouter>>16)&0xff;
		g = (igouter>>16)&0xff;
		b = (ibouter>>16)&0xff;
		rf = ( end[i_seg] >> 16 & 0xff ) - r;
		gf = ( end[i_seg] >> 8 & 0xff ) - g;
		bf = ( end[i_seg] & 0xff ) - b;
		jsegs = i_seg;
	      }

	    rnow = Math.round( r + rf * fdx );
	    gnow = Math.round( g + gf * fdx );
	    bnow = Math.round( b + bf * fdx );
	    ri = (int)rnow;
	    gi = (int)gnow;
	    bi = (int)bnow;
	    color[i] = new Color(ri,gi,bi);
    	}
    }

	public Color getColor(int i) {return color[i];}

}
