/*
 * Click handler of a ticket row that either selects the ticket through the view model or clears
 * the selection.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A ticket row's click: opens the ticket's thread, or closes it when it is open. */
public final class TicketClickLambda implements Function0<Unit> {
    private final VpnViewModel viewModel;
    private final boolean expanded;
    private final ChatMessage ticket;

    public TicketClickLambda(VpnViewModel viewModel, boolean expanded, ChatMessage ticket, int kind) {
        this.viewModel = viewModel;
        this.expanded = expanded;
        this.ticket = ticket;
    }

    @Override
    public Unit invoke() {
        // When expanded is true, null is passed to clear the selection; otherwise the ticket's id,
        // e.g. 12, becomes the selected one.
        viewModel.selectOption(expanded ? null : Integer.valueOf(ticket.id));
        return Unit.INSTANCE;
    }
}
