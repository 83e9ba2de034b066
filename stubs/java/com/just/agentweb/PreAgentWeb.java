// Stand-in for the AgentWeb library: no registry here serves it. Written from the app's calls.
package com.just.agentweb;

/** A built AgentWeb before use: ready() puts its views into the parent, get() hands it out. */
public class PreAgentWeb {

    private final AgentWeb agentWeb;
    private boolean ready;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        if (!ready) {
            agentWeb.attach();
            ready = true;
        }
        return this;
    }

    public AgentWeb get() {
        ready();
        return agentWeb;
    }
}
