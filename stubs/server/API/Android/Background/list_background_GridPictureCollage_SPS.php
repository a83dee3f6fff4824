{"data":[{"folder":"Pastel"}]}
