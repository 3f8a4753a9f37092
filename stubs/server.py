#!/usr/bin/env python3
"""Replacement of the app's notification server, for running the app on this machine.

python3 stubs/server.py PORT DATAFILE listens on 127.0.0.1:PORT. A POST to any path carries one form
field, "userId,notiCounter,likeCounter" (an empty counter is 0). DATAFILE is a JSON array of events,
each with "user" (its receiver) and the fields the app reads. The answer is that user's events whose
"amar" is above the like counter (txt2 "748") or the noti counter (other codes), highest "amar" first.
"""
import json
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs


def answer(events, field):
    user, noti, like = (field.split(",") + ["", ""])[:3]
    noti, like = int(noti or 0), int(like or 0)
    newer = [e for e in events if str(e["user"]) == user
             and int(e["amar"]) > (like if str(e["txt2"]) == "748" else noti)]
    return sorted(newer, key=lambda e: int(e["amar"]), reverse=True)


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        form = parse_qs(self.rfile.read(int(self.headers.get("Content-Length", 0))).decode())
        field = next(iter(form.values()), [""])[0]
        with open(sys.argv[2], encoding="utf-8") as f:
            events = answer(json.load(f), field)
        print(f"request {field!r}: {len(events)} events", flush=True)
        body = json.dumps(events, ensure_ascii=False).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def log_message(self, *args):
        pass


if __name__ == "__main__":
    HTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()
