package app.screens;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

/**
 * Form in which the user enters the phone number the SMS is sent to.
 */
public class SendSmsForm extends Form{
SmsMidlet owner;

	TextField recipient;


public SendSmsForm(SmsMidlet owner) {
		super("Send Sms");
		this.owner = owner;
		setCommandListener(owner);
		try {
			// Limited to 20 characters with phone-number input; if construction throws, recipient
			// stays null and append would fail.
			recipient = new TextField("Send to:", "", 20, TextField.PHONENUMBER);  
    
   		}catch(Exception ex){ex.printStackTrace();}
    	// Both commands go to the owner's listener, which tells them apart by label.
        addCommand(new Command("Send", Command.SCREEN , 1 ));
        addCommand(new Command("Back", Command.SCREEN , 1));
    
	append(recipient);
	}
 
	public void show() {
		owner.display.setCurrent(this);
	}
}
