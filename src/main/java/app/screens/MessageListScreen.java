/*
 * Shows one greeting at a time from the built-in messages array on a full-screen canvas, titled
 * with its 1-based position and the total. Up and down game actions, or taps on the icons at the
 * top and bottom centre, move currentIndex backward or forward with wraparound and repaint. Left
 * and right actions, two raw key codes and taps on the bottom corners hand the display to the
 * midlet's main menu or preview screen. Word wrapping keeps its progress in instance fields that
 * drawWrappedText resets and its helpers advance; the preview screen calls it too and reads
 * messages and currentIndex.
 */
package app.screens;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MessageListScreen extends Canvas {
	// reference to midlet
	private SmsMidlet midlet;
	/**
	 * Drawn centred near the bottom; the tap box around it advances to the next message.
	 */
	private Image nextIcon;
	/**
	 * Drawn centred at y 22 near the top; the tap box around it steps back to the previous
	 * message.
	 */
	private Image backIcon;
	private int pointerX, pointerY;
	/**
	 * Index into messages of the shown greeting; the step logic keeps it between 0 and
	 * messages.length - 1, and the preview screen reads it to show the same text.
	 */
	int currentIndex = 0;
	/**
	 * Colour of the wrapped message text, applied just before drawWrappedText.
	 */
	int textColor = 0;
	/**
	 * Fill colour of the header area from y 28 down; 0x00000 is black.
	 */
	int headerColor = 0x00000;
	int spareFlag = 0;
	int accentColor = 0xeeb1c3;
	/**
	 * Plain small font for the message body; its height plus one pixel sets the line spacing in
	 * drawWrappedText.
	 */
	Font smallFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
			Font.SIZE_SMALL);
	/**
	 * Bold medium font for the title and the Back and Select labels.
	 */
	Font titleFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
			Font.SIZE_MEDIUM);
	private final Font bodyFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
			Font.SIZE_SMALL);

	/**
	 * Needs the midlet reference for its display, mainMenu and previewScreen; the icons are loaded
	 * once here and reused on every paint.
	 */
	public MessageListScreen(SmsMidlet m) {
		midlet = m;

		// Full-screen mode gives the canvas the whole display, so getWidth and getHeight cover the
		// area the fixed offsets in drawScreen are measured against.
		this.setFullScreenMode(true);

		// If a resource fails to load, the stack trace is printed and that icon, plus any not yet
		// loaded, stays null.
		try {
			nextIcon = Image.createImage("/Icons/nxt.png");
			backIcon = Image.createImage("/Icons/bck.png");
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Paints in layers, each fill covering parts of the ones before, so reordering the fills
	 * changes what stays visible.
	 */
	private void drawScreen(Graphics g) {
		int width = this.getWidth();
		int height = this.getHeight();
		int buttonHeight = 32; // Fixed height of the buttons

		/**
		 * Background
		 */
		// Background
		g.setColor(0, 0, 0);
		// Clears the whole canvas to black so nothing from an earlier screen shows through.
		g.fillRect(0, 0, width, height);

		/**
		 * Title
		 */
		g.setColor(255, 255, 255);
		g.setFont(titleFont);

		// Title stripe background
		g.setColor(headerColor);
		// This fill runs from y 28 past the bottom edge; the green band and bottom bar drawn next
		// cover its lower part, leaving a stripe from y 28 to 57 behind the back icon.
		g.fillRect(0, 28, width, height);
		/**
		 * Middle
		 */
		g.setColor(84, 171, 67);
		// The green band spans y 57 to height - 72; on a 320-pixel-high screen that is y 57 to
		// 248, a height of 191.
		g.fillRect(0, 57, width, height - 129);

		// Text
		int textOffset = 72;

		// Text gets the full canvas width starting at x 0, so a line breaks only when it would
		// pass the right edge.
		int textWidth = getWidth();
		
		g.setFont(smallFont);
		// At 0 the message text draws in black on the green band.
		g.setColor(textColor);
		// The first baseline sits at y 72, 15 pixels below the band's top; lines that run past the
		// band are painted over by the next icon and bottom bar drawn afterwards.
		drawWrappedText(g, messages[currentIndex], 0, textOffset, textWidth, smallFont);
		
		/**
		 * Buttons
		 */
		// Background
		g.setColor(0, 0, 0);
		// Bottom bar from height - 42 down, drawn after the text so the Back and Select labels sit
		// on black.
		g.fillRect(0, height - 42, width, height);
		g.setColor(255, 255, 255);
		// Back icon: top edge at y 22, centred, overlapping the header stripe; its tap box in
		// pointerReleased is x within 17 of centre and y 22 to 57.
		g.drawImage(backIcon, getWidth() / 2,22,
				Graphics.HCENTER | Graphics.TOP);
		// Next icon: top edge at height - 71, just under the green band's end at height - 72; a
		// 320-pixel-high screen puts it at y 249.
		g.drawImage(nextIcon, width / 2, height - 71,
				Graphics.HCENTER | Graphics.TOP);

		// Title and softkey labels
		g.setFont(titleFont);
		// Shows the position as 1-based: currentIndex 0 reads as 1 out of messages.length.
		g.drawString("Messages ("+(currentIndex + 1)+"/"+messages.length+")", width / 2, 5, Graphics.TOP | Graphics.HCENTER);
		// The left label matches the lower-left tap box and left action, which open the main menu;
		// Select on the right leads to the preview screen.
		g.drawString("Back", 4, height - 10, Graphics.BOTTOM | Graphics.LEFT);
		g.drawString("Select", width - 4, height - 10,
				Graphics.BOTTOM | Graphics.RIGHT);

	}

	/**
	 * Only records the touch point; all actions wait for the release.
	 */
	protected void pointerPressed(int x, int y) {
		pointerX = x;
		pointerY = y;
	}

	protected void pointerDragged(int x, int y) {

	}

	/**
	 * Each check below is an independent box test on the release point, and each box either steps
	 * the selection with a repaint or switches screens.
	 */
	protected void pointerReleased(int x, int y) {
		pointerX = x;
		pointerY = y;

		// Top box: 34 pixels wide around the horizontal centre, y 22 to 57, around the back icon.
		if (x >= getWidth() / 2 - 17 && x <= getWidth() / 2 + 17 && y >= 22
				&& y <= 57) {
			// Steps back: index 3 becomes 2; index 0 becomes -1, which the next check turns into
			// messages.length - 1.
			if (currentIndex >= 0) {
				currentIndex--;
			}

			// Wrapping below zero lands on the last entry, so the list loops.
			if (currentIndex < 0) {
				currentIndex = messages.length;
				currentIndex--;
			}
			this.repaint();
		}
		// Bottom box: same width, y from height - 71 to height - 35, covering the next icon.
		if (x >= getWidth() / 2 - 17 && x <= getWidth() / 2 + 17
				&& y >= getHeight() - 71
				&& y <= getHeight() - 35) {
			// Steps forward: from the last index messages.length - 1 it reaches messages.length,
			// and the next check resets it to 0 through -1 and an increment.
			if (currentIndex <= messages.length - 1) {
				currentIndex++;
			}

			if (currentIndex > messages.length - 1) {
				currentIndex = -1;
				currentIndex++;
			}
			this.repaint();
		}
		/**
		 * button
		 */
		if (x >= 4 && x <= 60 && y >= getHeight() - 35 && y <= getHeight()) {
			// Lower-left box, x 4 to 60 over the Back label, returns to the main menu.
			midlet.mainMenu.show();
		}
		// Lower-right box, the last 60 pixels of width over the Select label, opens the preview,
		// which shows the message at the current index.
		if (x >= getWidth() - 60 && x <= getWidth() && y >= getHeight() - 35
				&& y <= getHeight()) {
			midlet.previewScreen.show();
		}
		
	}

	/**
	 * Maps game actions first, then checks two raw key codes, and repaints after every key, even
	 * one that switched to another screen.
	 */
	public void keyPressed(int keyCode) {
		switch (getGameAction(keyCode)) {

		// Up steps to the previous message with the same wraparound as the top tap box.
		case Canvas.UP:
			
			if (currentIndex >= 0) {
				currentIndex--;
			}
			
			if (currentIndex < 0) {
				currentIndex = messages.length;
				currentIndex--;
			}
			break;

		// Right matches Select and opens the preview.
		case Canvas.RIGHT:
			midlet.previewScreen.show();
			break;
		// Down steps to the next message, wrapping from the last back to 0.
		case Canvas.DOWN:
			if (currentIndex <= messages.length - 1) {
				currentIndex++;
			}

			if (currentIndex > messages.length - 1) {
				currentIndex = -1;
				currentIndex++;
			}
			break;
		// Left matches Back and returns to the main menu.
		case Canvas.LEFT:
			midlet.mainMenu.show();
			break;

		}
		
		// Raw code -7 leads to the preview and -6 to the main menu, the same targets as right and
		// left; they are tested apart from the game-action switch.
		if (keyCode == -7) {
			midlet.previewScreen.show();
		} else if (keyCode == -6) {
			midlet.mainMenu.show();
		}
		this.repaint();
	}

	/** ---------- Render Graphics to screen ---------- */
	public void paint(Graphics g) {
		// All drawing is delegated to drawScreen, which repaints the full canvas each time.
		drawScreen(g);
	}

	public void show() {
		// Makes this canvas current on the midlet's display; the platform then calls paint.
		midlet.display.setCurrent(this);
		
		
	}

	/** drawWrappedText variables */
	private int textLength, cursor, lineStart, maxWidth;
	/**
	 * With textLength, cursor, lineStart and maxWidth, these hold the wrapping state:
	 * drawWrappedText sets them, then hasMoreLines, nextLine and findLineBreak read and move
	 * cursor and lineStart, so the helpers rely on a prior reset in drawWrappedText.
	 */
	private Font textFont;
	private String text;

	/** drawWrappedText method */
	public int drawWrappedText(Graphics g, String _text, int _x, int _y, int _w,
			Font _f) {

		// init instance variables
		textFont = _f;
		// Each call resets all wrap state, so each text starts from its first character even
		// though the fields outlive the call.
		text = _text;
		textLength = _text.length();
		maxWidth = _w;
		cursor = 0;
		lineStart = 0;

		// One pixel of spacing is added between lines; a font 14 pixels high steps the baseline by
		// 15.
		final int lineHeight = (textFont.getHeight() + 1);
		g.setFont(textFont);

		// Paint each String on a different line.
		while (hasMoreLines()) {
			// Trimming drops spaces left at the line ends; y is a baseline, so glyphs rise above
			// it.
			g.drawString(nextLine().trim(), _x, _y, Graphics.BASELINE
					| Graphics.LEFT);

			_y = (_y + lineHeight);
		}

		// Returns the baseline one step below the last drawn line; an empty text draws nothing and
		// returns the starting y.
		return _y;

	}

	/** Gets the current line of text and set location for the next line. */
	private String nextLine() {

		// findLineBreak moves cursor to this line's end and returns it; the substring from
		// lineStart to that index is the line.
		int length = text.length();
		int next = this.findLineBreak();
		String line;
		if (lineStart >= length || next > length) {

			line = null;

		} else {
			line = text.substring(lineStart, next);
			lineStart = next;

			// A separator is skipped only when it is not the last character, so the next line
			// starts on the following word.
			if (text.length() - 1 > lineStart) {

				// A space or newline at the break is consumed by moving both cursor and lineStart
				// past it; for "ab cd" broken after "ab", the next line starts at c.
				if (text.charAt(lineStart) == 0x0a
						|| text.charAt(lineStart) == 0x20) {

					cursor++;
					lineStart++;
				}
			}
		}

		return line;
	}

	/** Returns true if there are more lines to break. */
	private boolean hasMoreLines() {
		// Lines remain while cursor is before the last character; findLineBreak moves cursor
		// forward in each of its cases, so the drawing loop ends.
		if (cursor < (textLength - 1)) {

			return true;

		} else {

			return false;

		}

	}

	/** Returns the end point in the string for a line break. */
	private int findLineBreak() {

		// findSpace(cursor) gives the end of the first word, or textLength when none is left;
		// check holds the text from cursor to there so its pixel width can be compared with
		// maxWidth.
		int lastBreak = -1, next = findSpace(cursor);
		String check = text.substring(cursor, next);
		int lineWidth = textFont.stringWidth(check);

		// Gets the line length
		while ((next < textLength) && (lineWidth <= maxWidth)) {
			// Each pass remembers the latest space that still fits, then extends to the next word
			// end and remeasures from cursor.
			if (text.charAt(next) == 0x20) {
				lastBreak = next;
			} else if (text.charAt(next) == 0x0a) {
				// A newline ends the line at once, even when more words would fit.
				lastBreak = next;
				break;
			}

			next++;
			if (next < textLength) {
				next = findSpace(next);
				check = text.substring(cursor, next);
				lineWidth = textFont.stringWidth(check);
			}
		}

		// finds the last word end
		if ((next == textLength) && (lineWidth <= maxWidth)) {
			// The rest of the text fits, so the line runs to the end.
			cursor = next;
		} else if (lastBreak == cursor) {
			// A separator right at cursor, such as a leading space or newline, yields an empty
			// line and moves cursor past it by one.
			cursor++;
		} else if (lastBreak < cursor) {
			// No space fit before the width ran out, so the whole first word becomes the line even
			// if it is wider than maxWidth.
			cursor = next;
		} else {
			// Otherwise break at the last fitting space: for "ab cd ef" where the whole is too
			// wide but "ab cd" fits, lastBreak is 5 and the line is "ab cd".
			cursor = lastBreak;
		}

		// The returned index is where nextLine ends the current line.
		return cursor;
	}

	/** Returns the index of the next space or line break in the string. */
	private int findSpace(int _pos) {

		// Looks for both separators from _pos; a missing one counts as textLength, so the smaller
		// index is the nearest space or newline, or textLength when neither occurs.
		int i = text.indexOf(0x20, _pos);
		int j = text.indexOf(0x0a, _pos);

		if (i == -1) {
			i = textLength;
		}
		if (j == -1) {
			j = textLength;
		}

		if (i < j) {
			return i;
		} else {
			return j;
		}
	}

	/**
	 * Greetings in display order, package-visible so the preview screen can read them; embedded
	 * newline characters force line breaks in drawWrappedText.
	 */
	String[] messages = {
			"May your neighbours respect you, Trouble neglect u, The angles protect u, and Heaven accept u. Happy Christmas and Happy Holiday.",
			"I am dreaming of white Christmas, with every christmas card i write, May your days be merry and bright and May all your christmases be white. Happy Christmas!",
			"No Greeting Card to Give, No Sweet Flowers to end, No Cute Graphics to forward. Just a LOVING HEART saying MERRY X-MAS!",
			"Lets welcome the year which is fresh and new. Lets cherish each moment it beholds, Lets celebrate this blessful New year. Merry X-mas!",
			"Can I have your picture, so that Santa Claus knows exactly what to give me? Happy Christmas.",
			"For the lord your God had made it possible for u to see the month of December! So shall all impossibility in your will be possible. Wishing you a merry X-mas!",
			"I wish u Lovely X-mas, I wish u Favorable, I wish u Enjoyable, U shall not lack in this X-mas, thy Lord shall provide to U! Merry X-mas!",
			"A Christmas candle is a lovely thing; it makes no noise at all, But softly gives itself away; While quite unselfish, it grows small",
			"It's d month of Cakes n candles, Snog n Songs, Carols n Joys, Laughter n Love, it's December. Wishing u a blessed month of Christmas!!",
			"I hope you have a wonderful christmas, have a great new year! Hopefully santa will be extra good to you enjoy your holidays!",
			"May this Christmas be so special that you never ever feel lonely again and be surrounded by loved ones throughout!",
			"Love came down at Christmas; Love all lovely, love divine; Love was born at Christmas, Stars and angels gave the sign.",
			"Jingle bells, Jingle bells what fun it is to wish u a Merry Christmas",
			"May the joy and peace of Christmas be with you all through the Year. Wishing you a season of blessings from heaven above. Happy Christmas!",
			"From Home to home and heart to heart, from one place to another. The warmth and joy of Christmas brings us closer to each other. Enjoy!",
			"Two things upon this changing earth can neither change nor end; the splender of Christ's humble birth, the love of friend for friend. Merry X-mas!",
			"Christmas waves a magic wind over this world, and behold, everything is softer and more beautiful.",
			"Bells are ringing, the wishes of Christmas day, the flying snowflakes, send my most sincere blessings to you, Merry X-mas!",
			"Have an ideal Christmas; an occasion that is celebrated as a reflection of your values, desires, affections, traditions.",
			"If one night a big fat man jumps in at your window, grabs you and puts you in a sack don't worry I told Santa I wanted you for CHRISMAS. Happy CHRISMAS!",
			"A silent night, a star above , a blessed gift of hope and love.\n A blessed Christmas to you!",
			"This is the month of Candles, Coolness, Snows, X-mas songs, X-mas sandals etc... So enjoy every moment with Peace & Happiness.",
			"May the good times and treasures of the present become the golden memories of tomorrow. Wish you lots of love, joy, and happiness.\nMerry-Chrismas!",
			"May this Chrismas end the present year on a cheerful note and make way for a fresh and bright new year.\nMerry X-mas and a Happy New Year!",
			"Faith makes all things possible, Hope makes all things work, Love makes all things beautiful, May u have all the three for this Chrismas.\nMerry Chrismas!",
			"May your world be filled with warmth and good cheer this Holy season, and throughout the year. Wish your Chrismas be filled with peace and love.\nMerry X-mas!",
			"Joy was on Christ, Love was on mas, so let all this find u anywhere u are this lovely season. Merry Christ-mas n a Happy New Year!",
			"Joy resounds in the hearts of those who believe in the miracle of Christmas! Wishing you all the peace, joy, and love of the season! Season's Greetings!",
			"A lovely thing about Christmas is that it's compulsory, like a thunderstorm, and we all through it together. Merry-Xmas!",
			"The best of all gifts around any Christmas tree is the presence of a happy family all wrapped up in each other. Merry X-mas!",
			"Christmas is not a time nor a season, but a state of mind. To cherish peace and goodwill, to be plenteous in mercy,is to have the real spirit of Christmas.",
			"In this X-mas, In the daytime if sun shines so shall Ur expectations come true, At night when the moon comes out so shall U receive blessings, then if rain falls so shall it carry all your problems away. Merry X-mas!",
			"May all the sweet magic of Christmas conspire to gladden your hearts and fill every desire. Happy Christmas!",
			"Christmas is a time for magic and dreams come true. Hope yours is filled with lots of fun and sparkle too. Merry Christmas to you!",
			"You are as big boned as father Chrismas claus, you are as stupid as a donkey, you are as shit in bed as a camal, but your still the right person for me. Merry-Chrismas!",
			"Help yourself & Even heaven will help u! But when u help others, Jesus himself will come to fulfill ur need... God bless! Merry Christmas!",
			"Before Now you are just ok, yesterday you were better, today you are perfect. This is the effect of a blissful season...Xmas. Merry it in style!",
			"Not every day does it happen that we get to wake up to a bright and beautiful Christmas morning. Make the most of today. Havely a lovely Christmas!",
			"My special wishes to you and to all those who are close to u. May u have a Christmas that is more special than it has ever been. May Baby Jesus bless you abundantly.",
			"Let this Christmas time be full of joy and love and the New Year make all your wishes become true. All the best! ",
			"God gave his greatest gift to us on that first Christmas Day and may the wonder of it always guide and light your way. MERRY X-MAS!",
			"May the miracle of Christmas fill your heart with warmth and love. Christmas is the time of giving and sharing.It's the time of loving and forgiving. Merry Xmas!",
			"A Peaceful Christmas and A happy prosperous New Year to u. May we all be seven times better off at this time next year!",
			"Sending the warmest Christmas wishes to you and your family. May God shower his blessings on u & ur family this X-mas.",
			"May Christ bless u with all the happiness and success you deserve. Merry Xmas!",
			"I wish everybody a Happy Christmas and I hope the Food Pantry People have alot of food to give to people at Christmas.",
			"Christmas is near and its coming, Be merry! Be happy! Have a wonderful Christmas & New Year in advance.",
			"Before the clock strikes 12 let me greet you and your family a Merry Christmas. May the season of joy bring peace to u & ur family.",
			"The joy that u give 2 others is the joy that flows back 2u. A happy heart makes a cheerful face. May your day be lovely as your heart. Merry Xmas!",
			"One of the nice things about Christmas is that you can make people forget the past with a present. Happy X-mas!",
			"Silent night silvery snow... evergreen tree bright and a glow... Christmas is here bringing good cheer. May it bring 4u gifts of love and joy too!!! Merry Christmas!",
			"It is that time of the year again, when you are thankful for everything merry and bright. May this Christmas be a delight.",
			"May your days be happy, heart be light and your Christmas be joyful and bright! Merry Christmas!",
			"The colors of Christmas and the sound of the holiday season appears bright and vibrant only when there are friends and loved ones around u. Merry Christmas!",
			"C-hrist gave H-imself as a R-eward so that I-ndividual know the S-acrifices T-hat he did for M-ankind to A-chieve the gift of S-alvation. Merry CHRISTMAS!",
			"The Heart remembers all special moments when goodness makes a difference. May the love u share with others return to u in countless ways. Merry Christmas!",
			"God has a reason 4 allowing things to happen, we may never understand his wisdom but we simply have 2 trust his will. God bless u all the way. Merry X-mas!",
			"A special X-mas Meal for you, a plate of love, a bowl of peace, a spoon of hope, a fork of care and a glass of prayer.Enjoy ur X-MAS meal!",
			"May the angels sprinkle the stardust on your pillow to give you dreams so sweet and may God bless you and make  them real. Merry X-mas!",
			"Angels are there to guide and protect you in whatever you'll do. Tonight, they'll take you to place where your dreams can come true. Have a lovely Christmas Holiday!",
			"Peace on Earth. Thanking God for the gift of his Son and for special people like you.",
			"Christ is Born. Softly, softly meek and mild sleeps the babe, the holy child. Unto this child, our Lord and King, our hearts, our lives, our all we bring. Merry Christmas!",
			"His name is Jesus... The baby sleeping soft and mild upon a bed of hay brought love and hope to all the earth on that first Christmas day. Wishing you a blessed season!",
			"Christmas greetings: The blessings of the season be you, and never cease; And crown the year that lies ahead with happiness and peace.",
			"Lets us adore Him. This Christmas, we give thanks for God's love in our lives and for the joy we share through Christ. Have a blessed holiday.",
			"As long ago a star lit the way for wise men from the East, Lord, give us today a faith that lights the way for our own journey of the heart. Wishing you a Christmas that fills your heart with its wonder.",
			"Christ by highest heaven adored. Christ, the everlasting Lord! Wishing you  a season blessed by the timeless love of our Lord. Merry Christmas!",
			"Joy to the world. Wishing you a world of blessings this Christmas and always.",
			"The star the shepherds saw that night that lit the way for them, still shines to guide all those who seek the light of Bethlehem.Wishing u and urs a Blessed X-mas!",
			"Merry Chrismas! Wishing you holiday blessings multiplied by your age.",
			"Heavenly Peace. Wishing you the peace of the season as you observe the birth of our Savior.",
			"Great and small, God loves them all. Wishing you the warm and wonderful blessings of Christmas.",
			"Lo, the star, which they saw in the east, went before them. Mathew 2:9. May the Christmas star brighten  your home with its heavenly light.",
			"Herein is love not that we loved God but that he loved us and sent his Son...I John4:10. May the good news of Christ's birth bring you great joy.",
			"And she shall bring forth a son and thou shalt call his name Jesus. Mathew 1:21. May your Chrismas be filled with rejoicing.",
			"Come let us adore HIM. Jesus came to us so we could know the peace of heaven. Have a Heavenly Christmas!",
			"May this Christmas bring you a little bit of heaven! Happy Christmas!",
			"I hope that your Christmas would be enjoyable & may the essence of Christmas remain always with you. Take care!",
			"Christmas is not a time nor a season, but a state of mind, To cherish peace and goodwill, To be plenteous in mercy, to have the real spirit of Christmas. Happy Christmas!",
			"Merry Christmas and may God's grace be with you. Make merry not just on this wonderful holiday but all through the year...",
			"Merry Chrismas, May you be surrounded by all the things that bring Chrismas cheer.",
			"It's Christmas and I just wanted to say Thank You & that it's been a pleasure working with you this ending year. Hope you & your family have a wonderful Holiday & A Happy New Year!",
			"The snow gently falls, touches the heart, white as a dove, Merry Christmas with Love!",
			"Let the spirit of love gently fill our hearts & homes. In this loveliest of seasons may u find many reasons 4 happiness.",
			"To a joyful present and a well remembered past. Best wishes for Happy Holidays & a magnificient New Year.",
			"May your Christmas sparkle with moments of love, laughter & goodwill & may the year ahead be full of contentment & joy. Have a merry Christmas!",
			"There'll be one missing Christmas one place at table bef0re one smiling face we'll yearn for just knowing u're not there.",
			"Glory to God in the highest! May the blessings of God's special gifts be yours this Christmas and in the New Year.",
			"Another Day, Another Month, Another year. Another Smile, Another Tear, Another Winter. Another Summer too. But there'll never be another You! Merry-Xmas!",
			"May Lovely, Happy Times Decorate this time of the season. May Warm, Special Memories brighten ur New Year. May the Wonder of Christmas be with u 4ever.",
			"You know that you are so handsome and may God give you a lot of blessings. Happy Christmas!",
			"Every moment of our life is most precious. We should not fritter it away in useless pursuits but devote it in da search of self & God.",
			"May ur celebration be merry. Ur heart be lite. Ur Chrismas happy. Ur season brite.",
			"Take Christ out of Christmas & December becomes the bleakest & most colorless month of the year.",
			"*Merry Christmas*.\nA word from my heart where I keep special people like you!",
			"If one night a big fat man jumps in at ur window, grabs you & puts you in a sack don't worry. I told Santa I want you for Christmas. Happy X-mas1",
			"I thank u bcoz u listen when I speak & U love me 4 who I am. I will thank you every day of my life. Boos ur 1 of my life's greatest gifts! Merry X-mas!",
			"Thanks for being my friend. Thanks for thinking of me. U shld'nt have. But I'm so glad u did. *Happy Christmas!*",
			"The world's a better place Coz of folks like u, who take the time to do nice things the way u always do. Happy Christmas!",
			"May the holidays refresh your spirit and bring you new inspiration and happiness. Merry Christmas!",
			"This Christmas;\nBe filled with wonder.\nBe touched by peace.\nBelieve in the miracle.",
			"Merry Christmas from our family 2 your. We hope that u find peace and love during this special time of the year.And may your family be blessed with all the joy that life can bring. Merry X-mas!",
			"In this lovely nite, I pray 2 the moon 2 protect u through the nite, the wind 2 blow away your stress & the twinkle stars 2 guide U the way. Merry Christmas!",
			"*Happy Christmas*\nHope your Christmas is a perfect Measure of fun and laughter!",
			"One day a big fat man comes to u and puts u in a big bag. Don't get afraid, i asked santaclause to gift me a good friend 4 this xmas. Happy Christmas!",
			"A Christmas Prayer: Help us rightly to remember the birth of Jesus, that we may share in the song of the angels, the gladness of the shepherds and the worship of the wise men. Merry-Xmas!" };

}
