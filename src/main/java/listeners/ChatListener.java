/*
 * Row and sheet events reach the listing screen through these methods. Favorite calls pass the
 * whole card, deletion passes only the sender key, and sharing passes the raw message text.
 */
package listeners;

import app.model.UserMessagesCard;

/**
 * What a chat list's rows and MessageOptionsSheet ask of the screen that shows them: the tab
 * fragments and FavoriteMessagesActivity.
 */
public interface ChatListener {
    /**
     * A row was tapped and its chat is being opened.
     */
    void onChatOpened();

    void addToFavorites(UserMessagesCard card);

    void removeFromFavorites(UserMessagesCard card);

    /**
     * Deletes the chat with this id (the sender's key) and its messages.
     */
    void deleteMessage(String id);

    /**
     * Shares the text of a message.
     */
    void showMessage(String text);
}
